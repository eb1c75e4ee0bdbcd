package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norbelia.logo.data.LogoDraftRepository
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.LogoBgType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The studio screen as the view model drives it: preview, transparent chip, save-draft toast. */
@RunWith(RobolectricTestRunner::class)
class LogoStudioScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun preview_drawsActiveDraft_chipTogglesTransparency_saveShowsToast() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repo = LogoDraftRepository(app)
        repo.saveActiveDraft(LogoPresets.defaultDraft().copy(id = "d1", title = "ACME"))
        val vm = LogoEditorViewModel(repo, LogoExporter(app))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent {
            val state by vm.uiState.collectAsState()
            LogoStudioScreen(activity, state, FreeTrialState(), vm, {})
        }
        compose.waitUntil(10_000) { vm.uiState.value.draft.id == "d1" }
        compose.waitForIdle()

        // The preview paints the active draft's title through LogoRenderer on the view's canvas.
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        root.draw(canvas)
        val shadow = shadowOf(canvas)
        val texts = (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text.toString() }
        assertTrue(texts.toString(), "ACME" in texts)

        compose.onNodeWithText("Transparent").performClick()
        compose.waitForIdle()
        assertEquals(LogoBgType.TRANSPARENT.key, vm.uiState.value.draft.bgType)

        compose.onNodeWithText("Save draft").performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Draft saved", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("d1"), repo.loadAllDrafts().map { it.id })
    }
}
