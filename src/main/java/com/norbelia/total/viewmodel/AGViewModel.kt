/*
 * Data of the SDK's About screen. loadData reads what the installed app knows about itself
 * (label, version, package) into appData, a state the screen reads while composing; getMarketUrl
 * hands over the market address the app ships in its resources. No server is asked.
 */
package com.norbelia.total.viewmodel

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.AndroidViewModel
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams

class AGViewModel(application: Application) : AndroidViewModel(application) {
    private val mAppData = mutableStateOf<AdminParams?>(null)
    val appData: State<AdminParams?> get() = mAppData

    fun loadData() {
        val app = getApplication<Application>()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        mAppData.value = AdminParams(
            appName = app.applicationInfo.loadLabel(app.packageManager).toString(),
            versionName = info.versionName.orEmpty(),
            versionCode = PackageInfoCompat.getLongVersionCode(info),
            packageName = app.packageName,
        )
    }

    fun getMarketUrl(callback: (String) -> Unit) {
        callback(getApplication<Application>().getString(R.string.ag_market_url))
    }
}
