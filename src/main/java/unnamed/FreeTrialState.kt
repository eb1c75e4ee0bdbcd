package unnamed

data class FreeTrialState(val isVip: Boolean = false, val remainingSeconds: Long? = null)
