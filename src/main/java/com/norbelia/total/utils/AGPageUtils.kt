/*
 * Shares the app's invite text through the system share sheet, so the user picks which app sends
 * it.
 */
package com.norbelia.total.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.R

object AGPageUtils {
    /** Opens the share sheet with the invite text. */
    fun openInvite(activity: FragmentActivity) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.ag_invite_text))
        // createChooser shows the picker every time, even when the user has set a default app for
        // plain-text sends.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.ag_invite_title)))
    }
}
