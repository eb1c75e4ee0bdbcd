/*
 * The SDK's VIP and free-trial state, as the billing service answers it.
 */
package com.norbelia.total

import com.norbelia.total.stub.BillingStandIn

object AGVipState {
    fun isVip(): Boolean = BillingStandIn.paid

    fun freeTrialSeconds(): Long? = BillingStandIn.freeTrialSeconds

    fun freeTrialCount(): Int? = BillingStandIn.freeTrialCount
}
