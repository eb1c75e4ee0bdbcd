/*
 * Draws one editor tab entry of a lazy list as a filter chip with a text label and a leading icon.
 * Each entry is a Triple of a tab, a label string resource and a vector image. The chip is
 * selected when its tab matches tabState.activeTab. Clicking it makes that tab active in the view
 * model through a TabSelectAction.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbelia.logo.model.EditorPanelTab

class EditorTabItemContent(
    private val items: List<Any?>,
    private val tabState: LogoStudioUiState,
    private val viewModel: LogoEditorViewModel,
) {
    @Composable
    fun renderTabItem(scope: LazyItemScope, index: Int) {
        // Entries must be Triples in this order, or the casts throw.
        val entry = items[index] as Triple<*, *, *>
        val tab = entry.component1() as EditorPanelTab
        val labelRes = (entry.component2() as Number).toInt()
        val icon = entry.component3() as ImageVector
        val selected = tabState.activeTab == tab
        // Keyed on the view model and the tab, so recomposition keeps the same handler.
        val onSelect = remember(viewModel, tab) { TabSelectAction(viewModel, tab) }
        FilterChip(
            selected = selected,
            onClick = onSelect,
            label = { StudioLabelContent(labelRes = labelRes).renderStudioLabel() },
            leadingIcon = { IconContent(icon = icon).renderIcon() },
        )
    }
}
