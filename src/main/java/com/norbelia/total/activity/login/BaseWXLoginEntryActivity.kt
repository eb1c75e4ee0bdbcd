/*
 * Base of the app's WeChat login entry (<package>.wxapi.WXEntryActivity): hands the intent WeChat
 * sends to the OpenSDK, passes a login response's code to the sign-in service, then closes.
 * generatedComponent() hands on the application's component for Hilt-style injection.
 */
package com.norbelia.total.activity.login

import android.content.Intent
import android.os.Bundle
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.stub.WeChatSignInStandIn
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.internal.GeneratedComponentManager

open class BaseWXLoginEntryActivity : AGBaseActivity(), IWXAPIEventHandler, GeneratedComponentManager<Any> {
    private lateinit var api: IWXAPI

    protected open fun inject() {
    }

    override fun generatedComponent(): Any =
        (application as GeneratedComponentManager<*>).generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            WeChatSignInStandIn.onLoginCode(resp.errCode, resp.code)
        }
        finish()
    }
}
