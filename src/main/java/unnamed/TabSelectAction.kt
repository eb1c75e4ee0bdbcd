/*
 * Click handler that makes one fixed editor tab active by passing it to the view model's
 * setActiveTab.
 */
package unnamed

import com.norbelia.logo.model.EditorPanelTab

internal class TabSelectAction(
    private val viewModel: LogoEditorViewModel,
    private val tab: EditorPanelTab,
) : () -> Unit {
    fun onTabSelected() {
        viewModel.setActiveTab(tab)
    }

    override fun invoke() = onTabSelected()
}
