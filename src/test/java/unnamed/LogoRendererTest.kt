/*
 * Unit tests for LogoRenderer that run under Robolectric. The draw test passes a canvas that
 * records calls and checks which backgrounds, marks, symbol paths and texts reach it. The export
 * test reads the SVG and brand-kit JSON strings for colours, keys and escaped text. The bounds
 * test parses every preset symbol path through the renderer's path cache and checks it fits the 0
 * to 100 box.
 */
package unnamed

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.LogoDraftItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Records what is drawn on it: texts, the paint colours of paths, circle radii and rectangles. */
class RecordingCanvas : Canvas() {
    /**
     * Only the four overrides below record anything, so any other Canvas draw call goes unseen by
     * the assertions.
     */
    val texts = mutableListOf<String>()
    val pathColors = mutableListOf<Int>()
    val circles = mutableListOf<Float>()
    val rects = mutableListOf<RectF>()
    /**
     * Only this drawText overload is overridden; text drawn through another overload would not be
     * recorded.
     */
    override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
    override fun drawPath(path: Path, paint: Paint) { pathColors += paint.color }
    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += radius }
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        rects += RectF(left, top, right, bottom)
    }
}

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LogoRendererTest {
    /**
     * The title has outer spaces and the characters & ' < >, and the slogan has double quotes, so
     * trimming and escaping can be checked; the primary colour is in lower case while the others
     * are in upper case.
     */
    private val draft = LogoDraftItem(
        id = "d1", title = "  Tom & Jerry's <Co>  ", slogan = "Fresh \"daily\"", shapeType = "circle",
        primaryColor = "#2563eb", secondaryColor = "#38BDF8", accentColor = "#1E40AF", backgroundColor = "#F8FAFC",
    )

    @Test
    fun drawLogoPutsBackgroundMarkSymbolTitleAndSloganOnTheCanvas() {
        val canvas = RecordingCanvas()
        // The last two flags are swapped in the mark-only call below, which turns off the title
        // and slogan but still draws the symbol.
        LogoRenderer.INSTANCE.drawLogo(canvas, 260f, 260f, draft, null, null, false, true)
        // single() also asserts that exactly one rectangle is drawn: the background, filling the
        // whole 260 by 260 area.
        assertEquals(RectF(0f, 0f, 260f, 260f), canvas.rects.single())
        // The circle shape draws one circle whose radius is 21.5% of the 260 px size, 55.9 px.
        assertEquals(260f * 0.215f, canvas.circles.single(), 0.01f)
        // The symbol on a filled circle is white.
        assertEquals(listOf(-1), canvas.pathColors)
        // On the canvas the title is trimmed but keeps its raw characters; escaping happens only
        // in the text exports.
        assertEquals(listOf("Tom & Jerry's <Co>", "Fresh \"daily\""), canvas.texts)

        val markOnly = RecordingCanvas()
        LogoRenderer.INSTANCE.drawLogo(markOnly, 260f, 260f, draft, null, null, true, false)
        assertTrue(markOnly.texts.isEmpty())
        assertEquals(1, markOnly.pathColors.size)
    }

    @Test
    fun svgAndBrandKitJsonCarryTheDraftsColoursKeysAndEscapedText() {
        val svg = LogoRenderer.INSTANCE.toSvg(draft.copy(bgType = "gradient", layoutMode = "monogram"))
        // The text is trimmed and XML-escaped: & becomes &amp;, ' becomes &apos;, < becomes &lt;
        // and > becomes &gt;.
        assertTrue(svg, svg.contains(">Tom &amp; Jerry&apos;s &lt;Co&gt;</text>"))
        assertTrue(svg, svg.contains(">Fresh &quot;daily&quot;</text>"))
        // The gradient stops keep each colour exactly as the draft stores it, including the
        // lower-case primary.
        assertTrue(svg, svg.contains("stop-color=\"#2563eb\"") && svg.contains("stop-color=\"#38BDF8\""))
        assertTrue(svg, svg.contains("<circle cx=\"400.0\" cy=\"320.0\" r=\"120.0\" fill=\"#FFFFFF\"/>"))
        // This circle's cy and r are written as integers, unlike the float-formatted circle above.
        assertTrue(svg, svg.contains("cy=\"360\" r=\"288\""))

        // The blank title falls back to "LOGO". Colours are written in upper case and as RGB, for
        // example 0x25, 0x63 and 0xEB give 37, 99 and 235. layoutMode and the font keep the
        // draft's defaults, and JSON escapes the slogan's quotes as \".
        val json = LogoRenderer.INSTANCE.toBrandKitJson(draft.copy(title = " "))
        for (part in listOf("\"LOGO\"", "\"#2563EB\"", "RGB(37, 99, 235)", "\"circle\"", "\"emblem\"", "\"sans\"", "Fresh \\\"daily\\\"")) {
            assertTrue(json, json.contains(part))
        }
    }

    @Test
    fun presetSymbolsStayInsideTheHundredUnitBoxTheMarkScales() {
        for (symbol in LogoPresets.symbols) {
            val bounds = RectF()
            // computeBounds with exact set to true measures the curves themselves, not just their
            // control points.
            LogoRenderer.INSTANCE.parsePathCached(symbol.svgPath).computeBounds(bounds, true)
            assertTrue("${symbol.id} $bounds", bounds.left >= 0f && bounds.top >= 0f && bounds.right <= 100f && bounds.bottom <= 100f)
        }
    }
}
