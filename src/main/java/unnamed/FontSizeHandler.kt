/*
 * Forwards a font size to the view model's setFontSize, using the receiver that the superclass
 * stores.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Sets the font size. */
internal class FontSizeHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setFontSize", "setFontSize(F)V", 0), (Any) -> Any? {
    fun onFontSizeChanged(value: Float) { (receiver as LogoEditorViewModel).setFontSize(value) }
    /**
     * Accepts any Number and converts it, so an Int 18 arrives as 18.0f.
     */
    override fun invoke(p1: Any): Unit = onFontSizeChanged((p1 as Number).toFloat())
}
