/*
 * Passes new slogan text to the view model's setSlogan, using the view model that the
 * superclass holds as its receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Updates the slogan text. */
internal class SloganHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setSlogan", "setSlogan(Ljava/lang/String;)V", 0), (Any) -> Any? {
    fun onSloganChanged(value: String) { (receiver as LogoEditorViewModel).setSlogan(value) }
    /**
     * A non-String argument fails the cast.
     */
    override fun invoke(p1: Any): Unit = onSloganChanged(p1 as String)
}
