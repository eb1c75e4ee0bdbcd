package com.norbelia.logo

import android.app.Application
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.norbelia.logo.data.LogoPresets
import com.norbelia.total.AGBase
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BaseApplication
import unnamed.LogoEditorViewModel

/** The start as the manifest wires it: MyApp, its component, the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>() as MyApp
    private val repository get() = (app.generatedComponent() as BaseApplication.SingletonC).logoDraftRepository()

    @Test
    fun launcherShowsTheStudioWithTheDefaultDraftAndReachesTemplatesAboutAndContact() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(app, AGBase.mContext)
        compose.onNodeWithText("Studio").assertIsSelected()
        compose.onNodeWithText("Text").performClick()
        compose.onNodeWithText(LogoPresets.defaultDraft().title).assertExists()

        compose.onNodeWithText("Templates").performClick()
        compose.onNodeWithText("All").assertIsSelected()
        compose.onNodeWithText(LogoPresets.templates[1].title).assertExists()

        compose.onNodeWithText("About us").performClick()
        assertEquals(AGAboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        compose.onNodeWithText("Contact us").performClick()
        assertEquals(AGAboutComposeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun editedActiveDraftComesBackAfterARestart() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Text").performClick()
        compose.onNodeWithText(LogoPresets.defaultDraft().title).performTextReplacement("ORBIT LABS")
        compose.waitUntil(10_000) { repository.loadActiveDraft().title == "ORBIT LABS" }
        first.pause().stop().destroy()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Text").performClick()
        compose.onNodeWithText("ORBIT LABS").assertExists()
    }

    @Test
    fun factoryGivesTheViewModelTheComponentsSingleRepository() {
        assertSame(repository, repository)
        repository.saveActiveDraft(LogoPresets.defaultDraft().copy(id = "d7", title = "SAVED"))
        val viewModel = MainActivity.Factory(app).create(LogoEditorViewModel::class.java)
        compose.waitUntil(10_000) { viewModel.uiState.value.draft.title == "SAVED" }
    }
}
