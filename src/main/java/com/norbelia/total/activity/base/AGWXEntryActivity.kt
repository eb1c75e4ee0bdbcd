/*
 * Base of the WeChat entry activities: hands the intent WeChat sends to the OpenSDK, lets the
 * subclass take the response, then closes. An intent the SDK rejects closes the activity too.
 */
package com.norbelia.total.activity.base

import android.content.Intent
import android.os.Bundle
import com.norbelia.total.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class AGWXEntryActivity : AGBaseActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    protected open fun inject() {
    }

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
        finish()
    }
}
