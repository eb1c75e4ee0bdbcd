/*
 * Maps a lazy-list index to a content type by applying the callback to items[index]; indices
 * outside items throw.
 */
package unnamed

class SymbolItemContentTypeLookup(
    private val callback: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any) -> Any? {
    fun itemAt(index: Int): Any? = callback(items[index])

    override fun invoke(p1: Any): Any? = itemAt((p1 as Number).toInt())
}
