/*
 * Supplies the ViewModelProvider.Factory for AGAboutActivity's lazy view model by asking the
 * captured owner for its default factory each time invoke() runs, which ViewModelLazy does when it
 * first creates the view model.
 */
package com.norbelia.total.activity;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProducer implements Function0 {
    final ComponentActivity owner;

    public ViewModelFactoryProducer(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
