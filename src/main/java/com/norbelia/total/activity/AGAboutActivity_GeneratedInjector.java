/*
 * Hook a component implements to inject dependencies into AGAboutActivity;
 * Hilt_AGAboutActivity.inject() calls it.
 */
package com.norbelia.total.activity;

public interface AGAboutActivity_GeneratedInjector {
    void injectAGAboutActivity(AGAboutActivity activity);
}
