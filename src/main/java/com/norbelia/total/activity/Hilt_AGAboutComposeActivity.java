/*
 * Base for AGAboutComposeActivity that performs Hilt field injection once a Context becomes available.
 * The constructor registers a listener that calls inject(), and inject() casts the activity to
 * GeneratedComponentManager and hands it to its component's injectAGAboutComposeActivity.
 */
package com.norbelia.total.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norbelia.total.activity.base.AGBaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AGAboutComposeActivity extends AGBaseActivity {
    private boolean injected = false;

    Hilt_AGAboutComposeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AGAboutComposeActivity.this.inject();
            }
        });
    }

    protected void inject() {
        // The flag makes injection happen at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AGAboutComposeActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAGAboutComposeActivity((AGAboutComposeActivity) UnsafeCasts.unsafeCast(this));
    }
}
