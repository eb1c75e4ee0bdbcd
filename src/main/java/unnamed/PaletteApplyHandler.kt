/*
 * Hands a chosen colour palette to the view model's applyPalette. The view model is kept as the
 * superclass receiver and cast back on every call.
 */
package unnamed

import com.norbelia.logo.model.LogoColorPalette
import kotlin.jvm.internal.FunctionReferenceImpl

/** Applies a colour palette. */
internal class PaletteApplyHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "applyPalette", "applyPalette(Lcom/norbelia/logo/model/LogoColorPalette;)V", 0), (Any) -> Any? {
    fun onPaletteApplied(value: LogoColorPalette) { (receiver as LogoEditorViewModel).applyPalette(value) }
    /**
     * An argument that is not a LogoColorPalette fails the cast, and nothing is applied.
     */
    override fun invoke(p1: Any): Unit = onPaletteApplied(p1 as LogoColorPalette)
}
