package unnamed

interface MonetizationState {
    fun isVip(): Boolean
    fun freeTrialCount(): Int?
}
