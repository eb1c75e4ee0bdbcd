/*
 * Click handler that passes one fixed string to the stored callback.
 */
package unnamed

internal class StringSelectAction(
    private val callback: (String) -> Unit,
    private val value: String,
) : () -> Unit {
    fun run() {
        callback(value)
    }

    override fun invoke() = run()
}
