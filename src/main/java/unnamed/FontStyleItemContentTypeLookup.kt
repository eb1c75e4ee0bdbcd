/*
 * Maps an index to a content type through callback(items[index]); indices outside items throw.
 */
package unnamed

class FontStyleItemContentTypeLookup(
    private val callback: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any) -> Any? {
    fun itemAt(index: Int): Any? = callback(items[index])

    override fun invoke(p1: Any): Any? = itemAt((p1 as Number).toInt())
}
