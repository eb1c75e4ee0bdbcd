/*
 * Hook a component implements to inject dependencies into AGAboutComposeActivity;
 * Hilt_AGAboutComposeActivity.inject() calls it.
 */
package com.norbelia.total.activity;

public interface AGAboutComposeActivity_GeneratedInjector {
    void injectAGAboutComposeActivity(AGAboutComposeActivity activity);
}
