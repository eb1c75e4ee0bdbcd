/*
 * Entry point of the SDK: init sets up AGBase for the application.
 */
package com.norbelia.total

import android.app.Application

object AnGuo {
    fun init(application: Application) {
        AGBase.mContext = application
        AGBase.init(application)
    }

    /** Whether the About screen's "More apps" entry opens another app source; the app may turn it off. */
    @JvmStatic
    var isShowMoreApps: Boolean = true
}
