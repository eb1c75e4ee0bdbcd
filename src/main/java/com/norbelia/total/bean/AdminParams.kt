/*
 * What the About screen shows about the app: its label, version and package, as installed.
 */
package com.norbelia.total.bean

data class AdminParams(
    val appName: String,
    val versionName: String,
    val versionCode: Long,
    val packageName: String,
)
