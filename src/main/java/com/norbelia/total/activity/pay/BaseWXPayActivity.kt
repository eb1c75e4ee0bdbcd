/*
 * Base of the app's WeChat pay entry (<package>.wxapi.WXPayEntryActivity): passes a pay result to
 * the billing service, which alone decides who is VIP, then closes.
 */
package com.norbelia.total.activity.pay

import com.norbelia.total.activity.base.AGWXEntryActivity
import com.norbelia.total.stub.BillingStandIn
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

open class BaseWXPayActivity : AGWXEntryActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            BillingStandIn.onWeChatPayResult(resp.errCode)
        }
        super.onResp(resp)
    }
}
