/*
 * Gives ViewModelLazy the ViewModelStore of the captured owner, the store in which
 * AGAboutActivity's view model is kept and looked up.
 */
package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer implements Function0 {
    final ComponentActivity owner;

    public ViewModelStoreProducer(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.owner.getViewModelStore();
    }
}
