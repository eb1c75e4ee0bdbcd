/*
 * Produces the CreationExtras used when AGAboutActivity's view model is created, combining an
 * optional extras producer with the owner's own defaults.
 */
package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class AGAboutActivity$special$$inlined$viewModels$default$3 implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public AGAboutActivity$special$$inlined$viewModels$default$3(Function0 zeroArgCallback, ComponentActivity $receiver) {
        this.$extrasProducer = zeroArgCallback;
        this.$this_viewModels = $receiver;
    }

    // Uses the given extras producer if it yields a value, else the owner's default extras
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 zeroArgCallback = this.$extrasProducer;
        // A producer that exists but returns null also falls back, so a null is never handed on;
        // AGAboutActivity builds this with a null producer, so there the owner's defaults are
        // always used.
        if (zeroArgCallback == null || (creationExtras = (CreationExtras) zeroArgCallback.invoke()) == null) {
            return this.$this_viewModels.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
