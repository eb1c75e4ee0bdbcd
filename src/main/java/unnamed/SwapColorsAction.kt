/*
 * Zero-argument callback that calls swapPrimarySecondaryColors on the view model given at
 * construction, which the superclass keeps as its receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Swaps the primary and secondary colours. */
internal class SwapColorsAction(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(0, viewModel, LogoEditorViewModel::class.java, "swapPrimarySecondaryColors", "swapPrimarySecondaryColors()V", 0), () -> Any? {
    fun swapColorsAction() { (receiver as LogoEditorViewModel).swapPrimarySecondaryColors() }
    override fun invoke(): Unit = swapColorsAction()
}
