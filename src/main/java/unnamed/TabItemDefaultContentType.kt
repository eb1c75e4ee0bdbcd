/*
 * Ignores its argument, so all editor tab entries share one content type.
 */
package unnamed

/** Content type used for every editor tab entry: always null. */
object TabItemDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
