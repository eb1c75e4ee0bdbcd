/*
 * Draws one symbol entry of a lazy list as a filter chip. Each entry is a Pair of a symbol id and
 * a label string resource. The chip is selected when its id equals symbolName. Clicking it passes
 * the id to the callback through a StringSelectAction.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SymbolListItemContent(
    private val items: List<Any?>,
    private val symbolName: String,
    private val callback: (String) -> Unit,
) {
    @Composable
    fun renderSymbolItem(scope: LazyItemScope, index: Int) {
        // Entries must be Pairs in this order, or the casts throw.
        val entry = items[index] as Pair<*, *>
        val symbolId = entry.component1() as String
        val labelRes = (entry.component2() as Number).toInt()
        val selected = symbolName == symbolId
        // Remembered per callback and id, so recomposition reuses one click handler until either
        // changes.
        val onSelect = remember(callback, symbolId) { StringSelectAction(callback, symbolId) }
        FilterChip(
            selected = selected,
            onClick = onSelect,
            label = { SymbolLabelContent(labelRes = labelRes).renderSymbolLabel() },
        )
    }
}
