/*
 * Robolectric UI tests for the studio screen. They drive it through the Compose test rule and
 * check the editor view model's state, toasts, alert dialogs, started intents and what is drawn.
 * Each test first stores the active draft "d1" titled "ACME". It then builds either a bare
 * LogoEditorViewModel or the launcher activity, and waits until the view model's state has loaded
 * that draft. BillingStandIn is a shared object: tests that set paid, freeTrialSeconds or other
 * values restore them in finally blocks so that later tests start unpaid and with no trial.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import com.norbelia.logo.MainActivity
import com.norbelia.logo.data.LogoDraftRepository
import com.norbelia.logo.data.LogoPresets
import com.norbelia.logo.model.LogoBgType
import com.norbelia.logo.model.LogoShapeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.norbelia.total.stub.BillingStandIn

/** The studio in the launcher: preview, symbol tab, transparent chip, save toast, exports, invite. */
@RunWith(RobolectricTestRunner::class)
class LogoStudioScreenTest {
    /**
     * The empty rule owns no activity; it searches the Compose content of the activities that
     * Robolectric builds in each test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The launcher's view model writes to the same storage this repository reads, which the save
     * test relies on.
     */
    private val repo = LogoDraftRepository(app)

    private fun viewModel(): LogoEditorViewModel {
        // The draft is saved before the view model is created so that it can load the draft; the
        // wait then holds for up to 10 s until the state shows id "d1".
        repo.saveActiveDraft(LogoPresets.defaultDraft().copy(id = "d1", title = "ACME"))
        val vm = LogoEditorViewModel(repo, LogoExporter(app))
        compose.waitUntil(10_000) { vm.uiState.value.draft.id == "d1" }
        return vm
    }

    /** The launcher as the app starts it, showing the studio, and its view model. */
    private fun launcher(): Pair<MainActivity, LogoEditorViewModel> {
        repo.saveActiveDraft(LogoPresets.defaultDraft().copy(id = "d1", title = "ACME"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is the activity-scoped instance, so state changes caused by clicks on the screen
        // can be read from it.
        val vm = ViewModelProvider(activity)[LogoEditorViewModel::class.java]
        compose.waitUntil(10_000) { vm.uiState.value.draft.id == "d1" }
        return activity to vm
    }

    @Test
    fun preview_drawsTheActiveDraftThroughLogoRenderer() {
        val vm = viewModel()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The studio's preview call; the whole screen cannot be drawn in legacy graphics (its
        // icons' vector cache gets a null bitmap), so the preview is composed on its own here.
        activity.setContent {
            val state by vm.uiState.collectAsState()
            LogoCanvas(item = state.draft, modifier = Modifier.fillMaxSize())
        }
        compose.waitForIdle()
        val root = activity.window.decorView
        // An exact 600 by 600 measure and layout gives the preview a real size; without it the
        // canvas would have nothing to draw into.
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 600, 600)
        val canvas = Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888))
        root.draw(canvas)
        val shadow = shadowOf(canvas)
        // The shadow canvas keeps every drawText call, so the drawn strings can be read back in
        // order.
        val texts = (0 until shadow.textHistoryCount).map { shadow.getDrawnTextEvent(it).text.toString() }
        assertTrue(texts.toString(), "ACME" in texts)
    }

    @Test
    fun symbolFilterAndPick_transparentChip_saveDraftToast() {
        val vm = launcher().second
        compose.onNodeWithText("Chip").assertExists() // "all" shows every symbol
        compose.onNodeWithText("Business").performClick() // the category filters the tiles
        compose.onNodeWithText("Chip").assertDoesNotExist()
        // The crown tile may be below the visible area, so it is scrolled into view before the
        // click.
        compose.onNodeWithText("Crown").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals("sym_crown", vm.uiState.value.draft.symbolId)

        compose.onNodeWithText("Transparent").performClick()
        compose.waitForIdle()
        assertEquals(LogoBgType.TRANSPARENT.key, vm.uiState.value.draft.bgType)

        compose.onNodeWithText("Save draft").performClick()
        // The toast is posted asynchronously, so the main looper is run until one appears.
        waitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Draft saved", ShadowToast.getTextOfLatestToast())
        // Saving the active draft leaves exactly one stored draft with id "d1", with no duplicate.
        assertEquals(listOf("d1"), repo.loadAllDrafts().map { it.id })
    }

    @Test
    fun exportCards_passTheVipGate_exportTheirFormat_andInviteOpensTheShareSheet() {
        val (activity, vm) = launcher()
        compose.onNodeWithText("Export").performClick()
        compose.onNodeWithText("Image").performClick() // unpaid: the gate shows its prompt only
        compose.waitForIdle()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // The dialog is only a prompt: no export artifact is produced while unpaid.
        assertNull(vm.uiState.value.artifact)
        try {
            BillingStandIn.paid = true
            compose.onNodeWithText("Vector").performClick()
            waitMain { ShadowToast.getTextOfLatestToast() != null }
        } finally {
            // Resetting paid here keeps VIP status from leaking into other tests, even if the
            // export fails.
            BillingStandIn.paid = false
        }
        assertEquals("Export saved", ShadowToast.getTextOfLatestToast())
        assertTrue(vm.uiState.value.artifact!!.fileName.endsWith(".svg"))
        // After a successful export the card's label changes to show the format that was exported.
        compose.onNodeWithText("Vector exported").assertExists()

        compose.onNodeWithText("Invite friends to unlock VIP exports for free").performScrollTo().performClick()
        // The invite action wraps its share intent in a chooser, which Robolectric records as the
        // next started activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun trialStrip_showsTheTimeLeftOnlyToAnUnpaidUserInTrial() {
        try {
            // 125 s is shown in minutes and seconds as 02:05.
            BillingStandIn.freeTrialSeconds = 125
            BillingStandIn.paid = true
            val vip = Robolectric.buildActivity(MainActivity::class.java).setup()
            compose.onNodeWithText("Save draft").assertExists()
            // Even with trial time left, a paid user gets no trial strip.
            compose.onNodeWithText("Free trial: 02:05 left").assertDoesNotExist()
            // The paid launcher is torn down so that only the unpaid launcher's content remains
            // for the rule to search.
            vip.pause().stop().destroy()
            BillingStandIn.paid = false
            launcher()
            compose.onNodeWithText("Free trial: 02:05 left").assertExists()
        } finally {
            BillingStandIn.paid = false
            // Both values go back to their defaults: unpaid and no trial.
            BillingStandIn.freeTrialSeconds = null
        }
    }

    @Test
    fun shapeTiles_previewTheMarkAlone() {
        val vm = viewModel()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The studio's own (private) shape panel, composed on its own as the screen cannot be drawn here.
        val panel = Class.forName("unnamed.LogoStudioScreenKt").declaredMethods
            .single { it.name == "buildShapeEditorPanel" }.apply { isAccessible = true }
        // The draft is read once rather than collected, and the callback ignores picks, so the
        // tiles stay fixed; the current composer and a zero flags value let the call join the
        // Column's composition.
        activity.setContent { Column { panel.invoke(null, vm.uiState.value.draft, { _: LogoShapeType -> }, currentComposer, 0) } }
        compose.waitForIdle()
        val canvas = RecordingCanvas()
        // Drawing into the recording canvas shows which paths and texts the tiles produce.
        activity.window.decorView.draw(canvas)
        // Seven compact tiles: each draws the mark, none the title.
        assertTrue(canvas.pathColors.size >= 7)
        assertEquals(emptyList<String>(), canvas.texts)
    }

    /**
     * Polls for up to 10 s, running queued main-looper tasks between checks. On timeout it returns
     * quietly, and the assertion that follows reports the failure.
     */
    private fun waitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
