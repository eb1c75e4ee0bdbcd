/*
 * Passes a chosen layout mode to the view model's setLayoutMode. The view model is the one that
 * the superclass stores as its receiver and casts back on each call.
 */
package unnamed

import com.norbelia.logo.model.LogoLayoutMode
import kotlin.jvm.internal.FunctionReferenceImpl

/** Changes the layout mode. */
internal class LayoutModeHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setLayoutMode", "setLayoutMode(Lcom/norbelia/logo/model/LogoLayoutMode;)V", 0), (Any) -> Any? {
    fun onLayoutModeChanged(value: LogoLayoutMode) { (receiver as LogoEditorViewModel).setLayoutMode(value) }
    /**
     * A non-LogoLayoutMode argument throws ClassCastException before the view model is reached.
     */
    override fun invoke(p1: Any): Unit = onLayoutModeChanged(p1 as LogoLayoutMode)
}
