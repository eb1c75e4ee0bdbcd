/*
 * Passes a bold on/off flag to the view model's setFontBold, using the receiver that the
 * superclass stores.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Toggles bold text. */
internal class FontBoldHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setFontBold", "setFontBold(Z)V", 0), (Any) -> Any? {
    fun onFontBoldChanged(value: Boolean) { (receiver as LogoEditorViewModel).setFontBold(value) }
    /**
     * Only a Boolean is accepted; any other value fails the cast.
     */
    override fun invoke(p1: Any): Unit = onFontBoldChanged(p1 as Boolean)
}
