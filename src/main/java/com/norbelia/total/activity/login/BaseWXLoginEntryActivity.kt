/*
 * Base of the app's WeChat login entry (<package>.wxapi.WXEntryActivity): passes a login
 * response's code to the sign-in service, then closes.
 */
package com.norbelia.total.activity.login

import com.norbelia.total.activity.base.AGWXEntryActivity
import com.norbelia.total.stub.WeChatSignInStandIn
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

open class BaseWXLoginEntryActivity : AGWXEntryActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            WeChatSignInStandIn.onLoginCode(resp.errCode, resp.code)
        }
        super.onResp(resp)
    }
}
