/*
 * Drives LogoEditorViewModel the way the studio screen does, against a real LogoDraftRepository
 * and LogoExporter on the Robolectric application. setUp saves a draft with id d1 and title ACME.
 * newViewModel hands out a view model only after it has loaded that draft. waitFor awaits
 * asynchronous work by idling the main looper in a loop until a condition holds or twenty seconds
 * pass. The tests cover each editor tab's clamps, the undo history limits, draft persistence, and
 * the four exports with their files, counts and sharing.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norbelia.logo.data.LogoDraftRepository
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.ExportArtifact
import com.norbelia.logo.model.LogoBgType
import com.norbelia.logo.model.LogoDraftItem
import com.norbelia.logo.model.LogoFontStyle
import com.norbelia.logo.model.LogoLayoutMode
import com.norbelia.logo.model.LogoShapeType
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The studio's edits, drafts and exports, driven through LogoEditorViewModel as the screen calls it. */
@RunWith(RobolectricTestRunner::class)
class LogoEditorViewModelTest {
    private lateinit var app: Application
    private lateinit var repo: LogoDraftRepository
    private lateinit var vm: LogoEditorViewModel
    /**
     * A getter, so each use reads the latest state rather than a snapshot taken earlier.
     */
    private val state get() = vm.uiState.value

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        repo = LogoDraftRepository(app)
        repo.saveActiveDraft(LogoPresets.defaultDraft().copy(id = "d1", title = "ACME"))
        vm = newViewModel()
    }

    private fun newViewModel(): LogoEditorViewModel {
        val model = LogoEditorViewModel(repo, LogoExporter(app))
        // Loading the active draft is asynchronous, and waiting for id d1 keeps tests from acting
        // on the initial state.
        waitFor { model.uiState.value.draft.id == "d1" }
        return model
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // check throws IllegalStateException with this message after twenty seconds, so the
            // test fails instead of hanging.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs the results posted to the main thread, and the short sleep leaves
            // background work time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Installs a callback through the given export call, waits until it fires, and checks that the
     * exporting flag is cleared. It returns what the callback received, which is null on failure.
     */
    private fun export(start: ((ExportArtifact?) -> Unit) -> Unit): ExportArtifact? {
        var done = false
        var result: ExportArtifact? = null
        start { result = it; done = true }
        waitFor { done }
        assertFalse(state.isExporting)
        return result
    }

    @Test
    fun symbolTab_filtersPicksAndScalesWithCommitOnRelease() {
        vm.selectSymbolCategory("food")
        assertEquals("food", state.symbolCategory)
        vm.selectSymbol("sym_coffee")
        assertEquals("sym_coffee", state.draft.symbolId)
        // Picking a symbol adds one history step.
        assertEquals(1, state.history.size)
        vm.setSymbolScale(2f)
        vm.setSymbolScale(0.9f)
        assertEquals(0.9f, state.draft.symbolScale)
        assertEquals(1, state.history.size) // slider steps add no history
        vm.recordUndoSnapshot() // drag released
        assertEquals(2, state.history.size)
        assertEquals(state.draft, state.history.last())
        // Below the lower bound, 0.1 is raised to 0.65.
        vm.setSymbolScale(0.1f)
        assertEquals(0.65f, state.draft.symbolScale)
    }

    @Test
    fun textTab_clampsAndSetsEveryField() {
        // Overlong input is cut: 50 characters give a 44-character title, and 30 give a
        // 28-character slogan.
        vm.setTitle("T".repeat(50))
        vm.setSlogan("S".repeat(30))
        vm.setLayoutMode(LogoLayoutMode.HORIZONTAL)
        vm.setFontStyle(LogoFontStyle.SERIF)
        vm.setFontBold(false)
        // Font size tops out at 34 and spacing floors at 0. The later calls test the other ends: a
        // size of 10 is raised to 14, and a spacing of 12 is lowered to 10.
        vm.setFontSize(40f)
        vm.setLetterSpacing(-3f)
        val d = state.draft
        assertEquals(44, d.title.length)
        assertEquals(28, d.slogan.length)
        assertEquals(LogoLayoutMode.HORIZONTAL.key, d.layoutMode)
        assertEquals(LogoFontStyle.SERIF.key, d.fontStyle)
        assertFalse(d.fontBold)
        assertEquals(34f, d.fontSize)
        assertEquals(0f, d.letterSpacing)
        vm.setFontSize(10f)
        vm.setLetterSpacing(12f)
        assertEquals(14f, state.draft.fontSize)
        assertEquals(10f, state.draft.letterSpacing)
    }

    @Test
    fun paletteTab_appliesAndSwaps() {
        val palette = LogoPresets.palettes[2]
        vm.applyPalette(palette)
        // After the swap, primary and secondary trade places, while accent and background keep the
        // palette's values.
        vm.swapPrimarySecondaryColors()
        val d = state.draft
        assertEquals(palette.secondaryColor, d.primaryColor)
        assertEquals(palette.primaryColor, d.secondaryColor)
        assertEquals(palette.accentColor, d.accentColor)
        assertEquals(palette.backgroundColor, d.backgroundColor)
    }

    @Test
    fun shapeTab_setsEachOfTheSevenShapes() {
        val shapes = listOf(LogoShapeType.NONE, LogoShapeType.CIRCLE, LogoShapeType.SQUARE, LogoShapeType.SHIELD,
            LogoShapeType.HEXAGON, LogoShapeType.RING, LogoShapeType.BADGE)
        for (shape in shapes) {
            vm.setShapeType(shape)
            // Each shape is stored by key, and fromKey maps that key back to the same constant.
            assertEquals(shape, LogoShapeType.fromKey(state.draft.shapeType))
        }
    }

    @Test
    fun backgroundTab_typesAngleAndTransparentToggle() {
        vm.setBgType(LogoBgType.GRADIENT)
        // The angle is clamped to 0..315, so 400 becomes 315 and -10 becomes 0.
        vm.setGradientAngle(400f)
        assertEquals(315f, state.draft.gradientAngle)
        vm.setGradientAngle(-10f)
        assertEquals(0f, state.draft.gradientAngle)
        vm.toggleTransparentBackground() // gradient -> transparent
        assertEquals(LogoBgType.TRANSPARENT.key, state.draft.bgType)
        vm.toggleTransparentBackground() // transparent -> solid
        assertEquals(LogoBgType.SOLID.key, state.draft.bgType)
    }

    @Test
    fun undo_isBoundedTo20AndTypingIsDebounced() {
        val original = state.draft
        vm.setShapeType(LogoShapeType.fromKey(original.shapeType)) // the selected tile again
        assertTrue(state.history.isEmpty()) // nothing changed, so no undo step
        // Three quick title edits collapse into one history step holding the draft from before
        // typing, so a single undo restores the original title.
        vm.setTitle("A")
        vm.setTitle("AB")
        vm.setTitle("ABC")
        assertEquals(1, state.history.size)
        vm.undo()
        assertEquals(original.title, state.draft.title)
        // Twenty-five real changes, yet history keeps only the latest 20. Even indices set CIRCLE,
        // so index 24 ends on CIRCLE, and one undo returns SQUARE.
        repeat(25) { vm.setShapeType(if (it % 2 == 0) LogoShapeType.CIRCLE else LogoShapeType.SQUARE) }
        assertEquals(20, state.history.size)
        vm.undo()
        assertEquals(LogoShapeType.SQUARE.key, state.draft.shapeType)
        // Thirty undos run past the 19 remaining steps, and the extra calls must leave an empty
        // history without failing.
        repeat(30) { vm.undo() }
        assertTrue(state.history.isEmpty())
    }

    @Test
    fun activeDraft_isSavedOnEditAndComesBackAfterRestart() {
        vm.setTitle("RESTARTED")
        // The save reaches the repository asynchronously, so the test waits for it before building
        // a second view model over the same repository.
        waitFor { repo.loadActiveDraft().title == "RESTARTED" }
        val restarted = LogoEditorViewModel(repo, LogoExporter(app))
        waitFor { restarted.uiState.value.draft.title == "RESTARTED" }
    }

    @Test
    fun drafts_saveDuplicateDeleteAndActivate() {
        var done = false
        vm.saveDraft { done = true }
        waitFor { done }
        assertEquals(listOf("d1"), state.drafts.map { it.id })
        done = false
        // Duplicating appends the given suffix to the title and gives the copy a new id.
        vm.duplicateDraft("d1", " copy") { done = true }
        waitFor { done }
        assertEquals(2, state.drafts.size)
        val copy = state.drafts.first { it.id != "d1" }
        assertEquals("ACME copy", copy.title)
        // Activating another draft pushes the previous one, d1, onto the history so the switch can
        // be undone.
        vm.activateDraft(copy)
        assertEquals(copy.id, state.draft.id)
        assertEquals("d1", state.history.last().id)
        done = false
        vm.deleteDraft(copy.id) { done = true }
        waitFor { done }
        assertEquals(listOf("d1"), state.drafts.map { it.id })
    }

    @Test
    fun exports_writeTheirFilesCountAndShare() {
        // The image export writes a PNG whose name carries a 2048px marker, and the result also
        // becomes the state's current artifact.
        val png = export { vm.exportImage(formatLabel = "Image", onComplete = it) }!!
        assertTrue(png.fileName.contains("_2048px_") && png.fileName.endsWith(".png"))
        assertEquals("Image", png.formatLabel)
        assertTrue(File(png.localPath).length() > 0)
        assertEquals(png, state.artifact)

        val svg = export { vm.exportSvg("Vector", it) }!!
        assertTrue(File(svg.localPath).readText().contains("<svg"))

        // The brand sheet writes a PNG plus a JSON file beside it, named by secondaryFileName,
        // whose brand_name comes from the draft title.
        val sheet = export { vm.exportBrandSheet("Brand sheet", loadExportStrings(app), it) }!!
        assertTrue(sheet.fileName.endsWith(".png") && File(sheet.localPath).length() > 0)
        val json = File(File(sheet.localPath).parentFile, sheet.secondaryFileName!!).readText()
        assertTrue(json.contains("\"brand_name\": \"ACME\""))

        // The package is a ZIP holding at least a 1024 icon and a master SVG named after the
        // title.
        val zip = export { vm.exportPackage("App icon package", it) }!!
        ZipFile(zip.localPath).use { z ->
            assertTrue(z.getEntry("icon_1024x1024.png") != null && z.getEntry("ACME_master.svg") != null)
        }
        // Four exports leave d1's saved export count at four.
        assertEquals(4, state.drafts.first { it.id == "d1" }.exportCount)

        // Sharing wraps a send intent in a chooser, and the file goes out as a content URI under
        // the app's FileProvider authority.
        vm.shareArtifact(app, svg, "Share logo")
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.norbelia.logo.fileprovider", uri.authority)
    }

    @Test
    fun export_failureReportsMessageAndNullCallback() {
        // A plain file where the exports folder should be makes the export fail.
        File(app.filesDir, "exports").apply { deleteRecursively(); writeText("not a folder") }
        val result = export { vm.exportImage(formatLabel = "Image", onComplete = it) }
        assertNull(result)
        assertTrue(!state.errorMessage.isNullOrEmpty())
        assertNull(state.artifact)
        // prepareExport clears the error left by the failed export.
        vm.prepareExport()
        assertNull(state.errorMessage)
    }
}
