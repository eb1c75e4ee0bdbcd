/*
 * Base for WXPayEntryActivity that runs Hilt field injection when a Context becomes available. Its
 * constructor adds a listener that calls inject(), which casts the activity to
 * GeneratedComponentManager and passes it to its component's injectWXPayEntryActivity.
 */
package com.norbelia.logo.wxapi;

import android.content.Context;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WXPayEntryActivity extends BaseWXPayActivity {
    private boolean injected = false;

    Hilt_WXPayEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WXPayEntryActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Injection runs at most once; any later call returns here because the flag is already
        // set.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WXPayEntryActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWXPayEntryActivity((WXPayEntryActivity) UnsafeCasts.unsafeCast(this));
    }
}
