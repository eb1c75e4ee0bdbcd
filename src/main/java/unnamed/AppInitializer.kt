/*
 * App-wide setup run by AGBase.init: keeps the Application for code that has no Context of its own.
 */
package unnamed

import android.app.Application

object AppInitializer {
    lateinit var application: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
