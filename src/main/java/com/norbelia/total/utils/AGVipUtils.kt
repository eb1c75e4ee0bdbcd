package com.norbelia.total.utils

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.AGVipState

object AGVipUtils {
    /** Runs [block] only for a VIP user; anyone else gets [prompt] in a dialog instead. */
    fun vipFunction(activity: FragmentActivity, code: Int, prompt: String, block: () -> Unit) {
        if (AGVipState.isVip()) {
            block()
        } else {
            AlertDialog.Builder(activity)
                .setMessage(prompt)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
