/*
 * Renders a symbol chip's label as Text, resolving the stored string resource id to a string
 * during composition.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class SymbolLabelContent(
    private val labelRes: Int,
) {
    @Composable
    fun renderSymbolLabel() {
        Text(text = stringResource(labelRes))
    }
}
