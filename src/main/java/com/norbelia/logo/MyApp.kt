/*
 * Application subclass that runs the base setup, then calls AnGuo.init with itself.
 */
package com.norbelia.logo

import com.norbelia.total.AnGuo
import unnamed.BaseApplication

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AnGuo.init(this)
    }
}
