/*
 * Passes a selected symbol id string to the view model's selectSymbol, using the view model that
 * the superclass keeps as its receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Selects a symbol. */
internal class SymbolSelectHandler(
    viewModel: LogoEditorViewModel,
) : FunctionReferenceImpl(1, viewModel, LogoEditorViewModel::class.java, "selectSymbol", "selectSymbol(Ljava/lang/String;)V", 0), (Any) -> Any? {
    fun onSymbolSelected(value: String) { (receiver as LogoEditorViewModel).selectSymbol(value) }
    /**
     * A non-String argument fails the cast, so no symbol is selected.
     */
    override fun invoke(p1: Any): Unit = onSymbolSelected(p1 as String)
}
