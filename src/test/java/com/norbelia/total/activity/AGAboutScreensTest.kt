package com.norbelia.total.activity

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norbelia.total.AnGuo
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** Stands for MyApp until unnamed.BaseApplication's component injects the two SDK activities. */
class SdkScreensTestApp : Application(), GeneratedComponentManager<Any> {
    private val component = object : AGAboutActivity_GeneratedInjector, AGAboutComposeActivity_GeneratedInjector {
        override fun injectAGAboutActivity(activity: AGAboutActivity) {}
        override fun injectAGAboutComposeActivity(activity: AGAboutComposeActivity) {}
    }

    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SdkScreensTestApp::class)
class AGAboutScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aboutShowsLoadedAppDataUnderItsTitleAndBackCloses() {
        val activity = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()

        compose.onNodeWithText("About us").assertIsDisplayed()
        compose.onNodeWithText("Logo Maker").assertIsDisplayed()
        compose.onNodeWithText("com.norbelia.logo").assertIsDisplayed()
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contactShowsUnderItsTitleItsActionMailsUsAndBackCloses() {
        val activity = Robolectric.buildActivity(AGAboutComposeActivity::class.java).setup().get()

        compose.onNodeWithText("My account").assertIsDisplayed()
        compose.onNodeWithText("Contact us").performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@norbelia.com", mail.dataString)
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun moreAppsFollowsTheSwitchAndTheVendor() {
        val activity = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
        fun clickOn(vendor: String): Intent? {
            ShadowBuild.setManufacturer(vendor)
            ShadowBuild.setBrand(vendor)
            compose.onNodeWithText("More apps").performClick()
            return shadowOf(activity).nextStartedActivity
        }
        val marketApp = "market://details?id=com.norbelia.market"
        try {
            AnGuo.isShowMoreApps = false
            assertNull(clickOn("Google"))
            AnGuo.isShowMoreApps = true
            assertNull(clickOn("vivo"))
            assertNull(clickOn("OPPO"))
            assertEquals("market://details?id=com.norbelia.logo", clickOn("HONOR")?.dataString)
            assertEquals("market://details?id=com.norbelia.logo", clickOn("Xiaomi")?.dataString)
            // Elsewhere, com.norbelia.market not installed: the address to get it
            assertEquals(marketApp, clickOn("Google")?.dataString)

            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.norbelia.market")
            shadowOf(activity.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.norbelia.market"; name = "com.norbelia.market.Main" }
            })
            assertEquals("com.norbelia.market", clickOn("Google")?.`package`)
            // Huawei opens the address getMarketUrl gives even when the app is installed
            assertEquals(marketApp, clickOn("HUAWEI")?.dataString)
        } finally {
            AnGuo.isShowMoreApps = true
        }
    }
}
