/*
 * Opens pages outside the app: the app's page in the device's market, another app (or where to
 * get it), and the contact page (a mail to the address the app ships).
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norbelia.total.R
import com.norbelia.total.viewmodel.AGViewModel

object AGSettingPageUtils {
    fun market(activity: Activity) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }

    /** Opens the installed app, else the address getMarketUrl gives to get it. */
    fun openOrDownPackageName(activity: Activity, packageName: String, viewModel: AGViewModel) {
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            start(activity, launch)
        } else {
            viewModel.getMarketUrl { url -> AGWebPageUtils.openExternalUrl(activity, url) }
        }
    }

    fun openContact(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.ag_contact_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
        start(activity, intent)
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
