package com.norbelia.total.utils

import androidx.fragment.app.FragmentActivity

object AGPageUtils {
    fun openInvite(activity: FragmentActivity) {
        TODO("issue 8")
    }
}
