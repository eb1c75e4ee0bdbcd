/*
 * Passes a chosen font style to the view model's setFontStyle. The view model is the one that
 * the superclass stores as its receiver.
 */
package unnamed

import com.norbelia.logo.model.LogoFontStyle
import kotlin.jvm.internal.FunctionReferenceImpl

/** Changes the font style. */
internal class FontStyleHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setFontStyle", "setFontStyle(Lcom/norbelia/logo/model/LogoFontStyle;)V", 0), (Any) -> Any? {
    fun onFontStyleChanged(value: LogoFontStyle) { (receiver as LogoEditorViewModel).setFontStyle(value) }
    /**
     * A non-LogoFontStyle argument throws ClassCastException before the view model is reached.
     */
    override fun invoke(p1: Any): Unit = onFontStyleChanged(p1 as LogoFontStyle)
}
