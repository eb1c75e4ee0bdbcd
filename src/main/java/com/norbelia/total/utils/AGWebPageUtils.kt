/*
 * Opens web pages outside the app.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object AGWebPageUtils {
    /** Hands the URL to whatever app views it (a browser or a market); nothing happens if none does. */
    fun openExternalUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
