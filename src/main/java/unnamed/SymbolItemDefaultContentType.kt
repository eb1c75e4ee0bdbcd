/*
 * Ignores its argument, so every symbol entry shares one content type.
 */
package unnamed

/** Content type used for every symbol list entry: always null. */
object SymbolItemDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
