/*
 * Starts the application: init runs AppInitializer on the given Application, then hands deletion
 * of old log files to an IO task whose errors are caught and discarded.
 */
package com.norbelia.total

import android.app.Application
import com.norbelia.total.utils.AGFileUtils
import com.norbelia.total.utils.CoroutineTask
import unnamed.AppInitializer

/**
 * AGBase - 基础初始化
 */
object AGBase {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Application
    var mDebug: Boolean = false

    private fun initLog(application: Application) {
        // 在 IO 线程清理旧日志文件，忽略任何异常
        CoroutineTask.runIOTask {
            runCatching {
                AGFileUtils.deleteOldLogFile(application)
            }
        }
    }

    fun init(application: Application) {
        AppInitializer.init(application)
        initLog(application)
    }
}
