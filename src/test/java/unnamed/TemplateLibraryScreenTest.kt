/*
 * Robolectric UI tests for the template library tab of the launcher. The first test checks the
 * category chips and the PRO badges against LogoPresets.templates. The second opens a template's
 * sheet: a free template is applied to the editor's draft, while a VIP one goes to the VIP gate
 * dialog. BillingStandIn.freeTrialCount is set per test and cleared after each one.
 */
package unnamed

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.norbelia.logo.MainActivity
import com.norbelia.logo.data.LogoPresets
import com.norbelia.total.stub.BillingStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The template library as the launcher shows it; the tall screen holds the whole grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class TemplateLibraryScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openTemplates(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launcher opens on the studio, so the Templates tab is clicked first.
        compose.onNodeWithText("Templates").performClick()
        return activity
    }

    @After
    fun noTrials() {
        // Clears the shared trial count so that other tests see no free trials.
        BillingStandIn.freeTrialCount = null
    }

    @Test
    fun chipsFilterTheGridAndVipTemplatesCarryTheProBadge() {
        openTemplates()
        compose.onNodeWithText("All").assertIsSelected()
        LogoPresets.templates.forEach { compose.onNodeWithText(it.title).assertExists() }
        // There is one PRO badge for each VIP template and none on the free ones.
        compose.onAllNodesWithText("PRO").assertCountEquals(LogoPresets.templates.count { it.isVip })

        compose.onNodeWithText("Business").performClick()
        compose.onNodeWithText("Business").assertIsSelected()
        LogoPresets.templates.forEach {
            val node = compose.onNodeWithText(it.title)
            // The chip label "Business" filters on the lower-case category key "business".
            if (it.category == "business") node.assertExists() else node.assertDoesNotExist()
        }
    }

    @Test
    fun sheetAppliesAFreeTemplateAndSendsAVipOneThroughTheGate() {
        BillingStandIn.freeTrialCount = 2
        val activity = openTemplates()
        val viewModel = ViewModelProvider(activity)[LogoEditorViewModel::class.java]

        compose.onNodeWithText("CYBER VECTOR").performClick()
        // The sheet lists the template's four colours as hex text.
        listOf("#0284C7", "#06B6D4", "#0369A1", "#ECFEFF").forEach { compose.onNodeWithText(it).assertExists() }
        // The trial count is shown only for VIP templates, not for a free one like this.
        compose.onNodeWithText("Free trials left: 2").assertDoesNotExist()
        compose.onNodeWithText("Use this template").performClick()
        compose.waitForIdle()
        assertEquals("CYBER VECTOR", viewModel.uiState.value.draft.title)
        assertEquals("Template applied", ShadowToast.getTextOfLatestToast())
        // Applying a template also switches the bottom navigation back to the studio.
        compose.onNodeWithText("Studio").assertIsSelected()

        compose.onNodeWithText("Templates").performClick()
        compose.onNodeWithText("QUANTUM X").performClick()
        // The VIP sheet shows the remaining trial count set above.
        compose.onNodeWithText("Free trials left: 2").assertExists()
        compose.onNodeWithText("Unlock with VIP").performClick()
        compose.waitForIdle()
        assertEquals("Unlock the template QUANTUM X with VIP", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The VIP template is not applied, even with trials left: the draft keeps the earlier
        // title.
        assertEquals("CYBER VECTOR", viewModel.uiState.value.draft.title)
    }
}
