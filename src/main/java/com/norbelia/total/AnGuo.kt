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

    @JvmStatic
    fun isShowMoreApps(): Boolean = TODO("issue 7")
}
