/*
 * Draws one font style entry of a lazy list as a filter chip. Each entry is a Pair of a
 * LogoFontStyle and a label string resource. The chip is selected when the draft item's stored
 * fontStyle maps to the same style. Clicking it passes that style to the callback through a
 * FontStyleSelectAction.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoFontStyle

class FontStyleItemContent(
    private val items: List<Any?>,
    private val item: LogoDraftItem,
    private val callback: (LogoFontStyle) -> Unit,
) {
    @Composable
    fun renderFontStyleItem(scope: LazyItemScope, index: Int) {
        // Entries must be Pairs in this order, or the casts throw.
        val entry = items[index] as Pair<*, *>
        val fontStyle = entry.component1() as LogoFontStyle
        val labelRes = (entry.component2() as Number).toInt()
        // The draft holds a key rather than the style itself, so fromKey converts it before the
        // comparison.
        val selected = LogoFontStyle.fromKey(item.fontStyle) == fontStyle
        // Remembered per callback and style, so the handler survives recomposition.
        val onSelect = remember(callback, fontStyle) { FontStyleSelectAction(callback, fontStyle) }
        FilterChip(
            selected = selected,
            onClick = onSelect,
            label = { FontStyleLabelContent(labelRes = labelRes).renderFontStyleLabel() },
        )
    }
}
