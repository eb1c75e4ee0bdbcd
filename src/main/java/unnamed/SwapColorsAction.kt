/*
 * Zero-argument callback that calls swapColorsAction on the view model given at
 * construction, which the superclass keeps as its receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Swaps the primary and secondary colours. */
internal class SwapColorsAction(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(0, viewModel, LogoEditorViewModel::class.java, "swapColorsAction", "swapColorsAction()V", 0), () -> Any? {
    fun swapColorsAction() { (receiver as LogoEditorViewModel).swapColorsAction() }
    override fun invoke(): Unit = swapColorsAction()
}
