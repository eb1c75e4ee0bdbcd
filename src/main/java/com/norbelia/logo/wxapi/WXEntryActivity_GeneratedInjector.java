/*
 * Hook a component implements to inject dependencies into WXEntryActivity;
 * Hilt_WXEntryActivity.inject() calls it.
 */
package com.norbelia.logo.wxapi;

public interface WXEntryActivity_GeneratedInjector {
    void injectWXEntryActivity(WXEntryActivity activity);
}
