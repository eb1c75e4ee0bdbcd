/*
 * Feeds OpenSDK responses into the two WeChat entry activities and checks where each result ends
 * up, then checks the app-register broadcast. fromWeChat turns a response into the extras the SDK
 * checks before it dispatches to the activity. The login test expects the auth code to reach the
 * sign-in side and the entry to finish. The pay test expects the error code to reach billing while
 * the VIP state stays off. The last test installs a WeChat package with the expected signature and
 * sends the refresh broadcast that should lead to the app id being registered.
 */
package com.norbelia.logo.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbelia.total.AGVipState
import com.norbelia.total.R
import com.norbelia.total.stub.BillingStandIn
import com.norbelia.total.stub.WeChatSignInStandIn
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The OpenSDK's classes carry no stack map frames, which the JVM verifier needs; instrumenting
// them makes Robolectric write the frames.
@RunWith(AndroidJUnit4::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class WeChatEntriesTest {
    // What WeChat's MMessageActV2 puts on the intent that starts an entry activity; b.a is the
    // OpenSDK's checksum of the message, which handleIntent checks.
    private fun fromWeChat(resp: BaseResp): Intent {
        // The same content string, SDK version and package go both into their own extras and into
        // b.a, so they have to be changed together.
        val content = "weixin://sendresp?appid=wx0000000000000000"
        // The response writes its own fields into the Bundle, from which the SDK can rebuild the
        // Resp on the receiving side.
        return Intent().putExtras(Bundle().also(resp::toBundle))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"))
    }

    @Test
    fun loginResponseReachesSignInAndTheEntryCloses() {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "login-code-7" }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp)).setup().get()
        // The activity's component must be the generated injector for WXEntryActivity, which shows
        // the entry was created through Hilt injection.
        assertTrue((activity as GeneratedComponentManager<*>).generatedComponent() is WXEntryActivity_GeneratedInjector)
        // The code from the response must arrive unchanged on the sign-in side.
        assertEquals("login-code-7", WeChatSignInStandIn.lastCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun successfulPayResultReachesBillingAndLeavesTheUserUnpaid() {
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "p1" }
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(resp)).setup().get()
        assertEquals(BaseResp.ErrCode.ERR_OK, BillingStandIn.lastPayErrCode)
        // A successful pay response on its own does not turn VIP on; the paid state is expected to
        // stay false.
        assertFalse(AGVipState.isVip())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appRegisterRegistersTheAppIdOnWeChatsRefreshBroadcast() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // WeChat installed, signed with the certificate the OpenSDK checks for.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
        // Idling the main looper lets the refresh broadcast be delivered and handled before the
        // sent broadcasts are read.
        context.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single fails if the register broadcast went out zero times or more than once, so a
        // duplicate registration also fails the test.
        val register = shadowOf(context).broadcastIntents
            .single { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }
        // The expected content is built from the app id in the string resources, so the assertion
        // follows whatever value the build defines.
        assertEquals("weixin://registerapp?appid=" + context.getString(R.string.wechat_app_id), register.getStringExtra("_mmessage_content"))
    }

    private companion object {
        /**
         * A hex-encoded certificate, used only as the installed package's signature.
         */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
