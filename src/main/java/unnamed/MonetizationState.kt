package unnamed

import com.norbelia.total.AGVipState

interface MonetizationState {
    fun isVip(): Boolean
    fun freeTrialCount(): Int?

    companion object {
        /** The SDK's VIP state and free-trial count as they stand now. */
        fun current(): MonetizationState {
            val vip = AGVipState.isVip()
            val count = AGVipState.freeTrialCount()
            return object : MonetizationState {
                override fun isVip() = vip
                override fun freeTrialCount() = count
            }
        }
    }
}
