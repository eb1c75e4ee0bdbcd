package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity

object AGVipUtils {
    fun vipFunction(activity: FragmentActivity, code: Int, prompt: String, block: () -> Unit) {
        TODO("issue 8")
    }
}
