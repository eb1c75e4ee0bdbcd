/*
 * Composes the logo canvas and a symbol glyph in a plain activity, draws the decor view into a
 * RecordingCanvas, and checks the recorded text, rectangles and path colours. The draft sits in a
 * mutableStateOf. Changing its title, idling the main looper and drawing again shows that the
 * canvas recomposes with the new text.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.LogoBgType
import com.norbelia.logo.model.LogoDraftItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LogoCanvasTest {
    @Test
    fun canvasesComposeDrawAndRecompose() {
        // An empty slogan and shape none keep the drawing down to the title, the symbol and the
        // background, so the exact lists asserted below hold.
        val draft = mutableStateOf(LogoDraftItem(id = "d1", title = "Acme", slogan = "", shapeType = "none"))
        val glyphColor = Color(0xFF123456)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                LogoCanvasKt.LogoVectorCanvas(draft.value, Modifier.size(200.dp), LogoBgType.TRANSPARENT, null,
                    false, true, true, currentComposer, 0, 0)
                // The glyph colour is passed as the Color's packed value converted to Long.
                LogoCanvasKt.SymbolGlyphCanvas(LogoPresets.findSymbolById("sym_leaf"), glyphColor.value.toLong(),
                    Modifier.size(48.dp), currentComposer, 0, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val first = RecordingCanvas()
        // A fresh RecordingCanvas for each pass keeps the recordings of the two frames apart.
        activity.window.decorView.draw(first)
        assertEquals(listOf("Acme"), first.texts)
        // The transparent background gets the checkerboard: square cells, ten per row.
        val cells = first.rects.filter { it.width() == it.height() }
        // At least 100 square rects with exactly ten distinct left edges means a ten-column grid;
        // for example, a 10 by 10 board gives 100 cells.
        assertTrue(cells.size >= 100 && cells.map { it.left }.distinct().size == 10)
        // The logo's symbol (its primary colour, no shape) and the glyph in its own colour.
        assertEquals(listOf(0xFF2563EB.toInt(), glyphColor.toArgb()), first.pathColors)

        draft.value = draft.value.copy(title = "Zenith")
        shadowOf(Looper.getMainLooper()).idle()
        val second = RecordingCanvas()
        activity.window.decorView.draw(second)
        assertEquals(listOf("Zenith"), second.texts)
    }
}
