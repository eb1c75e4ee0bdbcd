/*
 * Passes a chosen background type to the view model's setBgType. The view model is the one that
 * the superclass stores as its receiver.
 */
package unnamed

import com.norbelia.logo.model.LogoBgType
import kotlin.jvm.internal.FunctionReferenceImpl

/** Changes the background type. */
internal class BackgroundTypeHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setBgType", "setBgType(Lcom/norbelia/logo/model/LogoBgType;)V", 0), (Any) -> Any? {
    fun onBackgroundTypeChanged(value: LogoBgType) { (receiver as LogoEditorViewModel).setBgType(value) }
    /**
     * A non-LogoBgType argument throws ClassCastException before the view model is reached.
     */
    override fun invoke(p1: Any): Unit = onBackgroundTypeChanged(p1 as LogoBgType)
}
