/*
 * Base for AGAboutActivity that performs Hilt field injection once a Context becomes available.
 * The constructor registers a listener that calls inject(), and inject() casts the activity to
 * GeneratedComponentManager and hands it to its component's injectAGAboutActivity.
 */
package com.norbelia.total.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AGAboutActivity extends AGBaseActivity {
    private boolean injected = false;

    Hilt_AGAboutActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AGAboutActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // The flag makes injection happen at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AGAboutActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAGAboutActivity((AGAboutActivity) UnsafeCasts.unsafeCast(this));
    }
}
