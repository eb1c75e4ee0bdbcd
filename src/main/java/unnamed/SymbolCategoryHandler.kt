/*
 * Passes a chosen symbol category string to the view model's selectSymbolCategory. The view model is
 * kept as the superclass receiver and cast back on each call.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Sets the symbol category. */
internal class SymbolCategoryHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "selectSymbolCategory", "selectSymbolCategory(Ljava/lang/String;)V", 0), (Any) -> Any? {
    fun onSymbolCategoryChanged(value: String) { (receiver as LogoEditorViewModel).selectSymbolCategory(value) }
    /**
     * A non-String argument fails the cast before the view model is reached.
     */
    override fun invoke(p1: Any): Unit = onSymbolCategoryChanged(p1 as String)
}
