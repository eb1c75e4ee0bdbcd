/*
 * Supplies the ViewModelProvider.Factory for AGAboutActivity's lazy view model by asking the
 * captured owner for its default factory each time invoke() runs, which ViewModelLazy does when it
 * first creates the view model.
 */
package com.norbelia.total.activity;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class AGAboutActivity$special$$inlined$viewModels$default$1 implements Function0 {
    final ComponentActivity $this_viewModels;

    public AGAboutActivity$special$$inlined$viewModels$default$1(ComponentActivity $receiver) {
        this.$this_viewModels = $receiver;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
