/*
 * Shows a font style chip's label by resolving the stored string resource id to text during
 * composition.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class FontStyleLabelContent(
    private val labelRes: Int,
) {
    @Composable
    fun renderFontStyleLabel() {
        Text(text = stringResource(labelRes))
    }
}
