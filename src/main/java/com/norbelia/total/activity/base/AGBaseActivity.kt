/*
 * Base of the SDK's activities.
 */
package com.norbelia.total.activity.base

import androidx.fragment.app.FragmentActivity

abstract class AGBaseActivity : FragmentActivity()
