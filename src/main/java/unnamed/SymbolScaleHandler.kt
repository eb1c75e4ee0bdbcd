/*
 * Forwards a symbol scale to the view model's setSymbolScale, using the receiver that the
 * superclass stores.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Sets the symbol scale. */
internal class SymbolScaleHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setSymbolScale", "setSymbolScale(F)V", 0), (Any) -> Any? {
    fun onSymbolScaleChanged(value: Float) { (receiver as LogoEditorViewModel).setSymbolScale(value) }
    /**
     * Accepts any Number and converts it, so a Double 1.25 becomes 1.25f.
     */
    override fun invoke(p1: Any): Unit = onSymbolScaleChanged((p1 as Number).toFloat())
}
