/*
 * Tests the VIP gate and the invite share against a bare FragmentActivity. vipFunction is expected
 * to show an alert with the given prompt and skip the block for an unpaid user, and to run the
 * block without any dialog once the user has paid. The @After hook resets the paid flag so that no
 * test starts paid.
 */
package com.norbelia.total.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbelia.total.stub.BillingStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AndroidJUnit4::class)
class AGVipUtilsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun unpay() {
        BillingStandIn.paid = false
    }

    @Test
    fun gateHoldsBackUnpaidUsersWithItsPromptAndRunsForPaidOnes() {
        var runs = 0
        AGVipUtils.vipFunction(activity, 500, "Exporting needs VIP") { runs++ }
        assertEquals(0, runs)
        assertEquals("Exporting needs VIP", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // Clears the recorded dialog so the paid call's no-dialog check cannot pick up the earlier
        // prompt.
        ShadowAlertDialog.reset()
        BillingStandIn.paid = true
        AGVipUtils.vipFunction(activity, 500, "Exporting needs VIP") { runs++ }
        assertEquals(1, runs)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun openInviteSharesTheInviteText() {
        AGPageUtils.openInvite(activity)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT, and its text must equal the
        // invite string resource.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(com.norbelia.total.R.string.ag_invite_text), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
