/*
 * Forwards a letter-spacing value to the view model's setLetterSpacing, using the receiver that
 * the superclass holds.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Sets the letter spacing. */
internal class LetterSpacingHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setLetterSpacing", "setLetterSpacing(F)V", 0), (Any) -> Any? {
    fun onLetterSpacingChanged(value: Float) { (receiver as LogoEditorViewModel).setLetterSpacing(value) }
    /**
     * Accepts any Number and converts it, so a Double 1.5 becomes 1.5f.
     */
    override fun invoke(p1: Any): Unit = onLetterSpacingChanged((p1 as Number).toFloat())
}
