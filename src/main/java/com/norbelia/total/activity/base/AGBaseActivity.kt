/*
 * Base of the SDK's activities. It reaches the app's component through the Application (which
 * holds it, see unnamed.BaseApplication), so the Hilt_* bases can cast the activity to
 * GeneratedComponentManager.
 */
package com.norbelia.total.activity.base

import androidx.fragment.app.FragmentActivity
import dagger.hilt.internal.GeneratedComponentManager

abstract class AGBaseActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = (application as GeneratedComponentManager<*>).generatedComponent()
}
