/*
 * Device vendor checks, read from the manufacturer or brand the device reports.
 */
package com.norbelia.total.utils

import android.os.Build

object UmUtils {
    fun isVivo(): Boolean = isVendor("vivo")

    fun isOppo(): Boolean = isVendor("oppo")

    fun isHuaWei(): Boolean = isVendor("huawei")

    fun isHonor(): Boolean = isVendor("honor")

    fun isXiaomi(): Boolean = isVendor("xiaomi")

    private fun isVendor(name: String): Boolean =
        name.equals(Build.MANUFACTURER, ignoreCase = true) || name.equals(Build.BRAND, ignoreCase = true)
}
