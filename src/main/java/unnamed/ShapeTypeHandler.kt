/*
 * Passes a chosen shape type to the view model's setShapeType. The view model is the one that
 * the superclass stores as its receiver.
 */
package unnamed

import com.norbelia.logo.model.LogoShapeType
import kotlin.jvm.internal.FunctionReferenceImpl

/** Changes the shape type. */
internal class ShapeTypeHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "setShapeType", "setShapeType(Lcom/norbelia/logo/model/LogoShapeType;)V", 0), (Any) -> Any? {
    fun onShapeTypeChanged(value: LogoShapeType) { (receiver as LogoEditorViewModel).setShapeType(value) }
    /**
     * A non-LogoShapeType argument throws ClassCastException before the view model is reached.
     */
    override fun invoke(p1: Any): Unit = onShapeTypeChanged(p1 as LogoShapeType)
}
