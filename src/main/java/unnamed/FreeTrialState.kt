package unnamed

import com.norbelia.total.AGVipState

data class FreeTrialState(val isVip: Boolean = false, val remainingSeconds: Long? = null) {
    companion object {
        /** The SDK's VIP and trial state as it stands now. */
        fun current(): FreeTrialState = FreeTrialState(AGVipState.isVip(), AGVipState.freeTrialSeconds())
    }
}
