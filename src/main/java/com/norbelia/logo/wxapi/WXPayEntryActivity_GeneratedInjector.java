/*
 * Hook a component implements to inject WXPayEntryActivity's dependencies;
 * Hilt_WXPayEntryActivity.inject() invokes it.
 */
package com.norbelia.logo.wxapi;

public interface WXPayEntryActivity_GeneratedInjector {
    void injectWXPayEntryActivity(WXPayEntryActivity activity);
}
