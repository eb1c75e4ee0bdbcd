/*
 * Passes new title text to the view model's setTitle, using the view model that the superclass
 * holds as its receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Updates the logo title. */
internal class TitleHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setTitle", "setTitle(Ljava/lang/String;)V", 0), (Any) -> Any? {
    fun onTitleChanged(value: String) { (receiver as LogoEditorViewModel).setTitle(value) }
    /**
     * A non-String argument fails the cast.
     */
    override fun invoke(p1: Any): Unit = onTitleChanged(p1 as String)
}
