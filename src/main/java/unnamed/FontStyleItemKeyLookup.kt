/*
 * Gives a lazy-list key for an index by applying the callback to items[index]. The boxed index is
 * first unboxed from Number.
 */
package unnamed

class FontStyleItemKeyLookup(
    private val callback: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any) -> Any? {
    fun itemAt(index: Int): Any? = callback(items[index])

    override fun invoke(p1: Any): Any? = itemAt((p1 as Number).toInt())
}
