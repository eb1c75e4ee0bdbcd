/*
 * Base for WXEntryActivity that performs Hilt field injection once a Context becomes available.
 * The constructor registers a listener that calls inject(), and inject() casts the activity to
 * GeneratedComponentManager and hands it to its component's injectWXEntryActivity.
 */
package com.norbelia.logo.wxapi;

import android.content.Context;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WXEntryActivity extends BaseWXLoginEntryActivity {
    private boolean injected = false;

    Hilt_WXEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WXEntryActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes injection happen at most once per instance, even if inject() is called
        // again after the listener.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WXEntryActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWXEntryActivity((WXEntryActivity) UnsafeCasts.unsafeCast(this));
    }
}
