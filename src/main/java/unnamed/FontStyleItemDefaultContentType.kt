/*
 * Ignores its argument, so all font style entries share one content type.
 */
package unnamed

/** Content type used for every font style list entry: always null. */
object FontStyleItemDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
