/*
 * Draws a stored vector image as a fixed 16 dp icon, used as the leading icon of an editor tab
 * chip.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

internal class IconContent(
    private val icon: ImageVector,
) {
    @Composable
    fun renderIcon() {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
