/*
 * Forwards a gradient angle to the view model's setGradientAngle, using the receiver that the
 * superclass keeps.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Sets the gradient angle. */
internal class GradientAngleHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setGradientAngle", "setGradientAngle(F)V", 0), (Any) -> Any? {
    fun onGradientAngleChanged(value: Float) { (receiver as LogoEditorViewModel).setGradientAngle(value) }
    /**
     * Accepts any Number and converts it, so an Int 90 arrives as 90.0f.
     */
    override fun invoke(p1: Any): Unit = onGradientAngleChanged((p1 as Number).toFloat())
}
