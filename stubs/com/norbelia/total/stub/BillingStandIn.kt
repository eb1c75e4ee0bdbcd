/*
 * Stand-in for the VIP/billing service, which cannot be reached here. It decides who is VIP and
 * answers unpaid, with no free trial; only code among the tests sets other values. WeChat pay
 * results handed to it are kept but make nobody VIP.
 */
package com.norbelia.total.stub

import androidx.annotation.VisibleForTesting

object BillingStandIn {
    @VisibleForTesting
    var paid: Boolean = false

    @VisibleForTesting
    var freeTrialSeconds: Long? = null

    @VisibleForTesting
    var freeTrialCount: Int? = null

    /** errCode of the last WeChat pay result handed in, null before any. */
    var lastPayErrCode: Int? = null
        private set

    fun onWeChatPayResult(errCode: Int) {
        lastPayErrCode = errCode
    }
}
