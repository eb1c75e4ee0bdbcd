/*
 * Gives ViewModelLazy the ViewModelStore of the captured owner, the store in which
 * AGAboutActivity's view model is kept and looked up.
 */
package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class AGAboutActivity$special$$inlined$viewModels$default$2 implements Function0 {
    final ComponentActivity $this_viewModels;

    public AGAboutActivity$special$$inlined$viewModels$default$2(ComponentActivity $receiver) {
        this.$this_viewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
