/*
 * File housekeeping of the SDK.
 */
package com.norbelia.total.utils

import android.app.Application
import java.io.File

object AGFileUtils {
    private const val LOG_DIR = "log"
    private const val LOG_KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000

    /** Deletes the log files (in files/log) last written more than seven days ago. */
    fun deleteOldLogFile(application: Application) {
        val cutoff = System.currentTimeMillis() - LOG_KEEP_MILLIS
        File(application.filesDir, LOG_DIR).listFiles()?.forEach { file ->
            if (file.isFile && file.lastModified() < cutoff) {
                file.delete()
            }
        }
    }
}
