/*
 * Turns a lazy-list index into a key by applying the callback to items[index].
 */
package unnamed

class TabItemKeyLookup(
    private val callback: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any) -> Any? {
    fun itemAt(index: Int): Any? = callback(items[index])

    /**
     * The index arrives boxed, so it is unboxed from Number; an index outside items throws.
     */
    override fun invoke(p1: Any): Any? = itemAt((p1 as Number).toInt())
}
