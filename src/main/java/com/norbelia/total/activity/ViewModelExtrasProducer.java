/*
 * Produces the CreationExtras used when AGAboutActivity's view model is created, combining an
 * optional extras producer with the owner's own defaults.
 */
package com.norbelia.total.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProducer implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity owner;

    public ViewModelExtrasProducer(Function0 extrasProducer, ComponentActivity owner) {
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    // Uses the given extras producer if it yields a value, else the owner's default extras
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        // A producer that exists but returns null also falls back, so a null is never handed on;
        // AGAboutActivity builds this with a null producer, so there the owner's defaults are
        // always used.
        if (this.extrasProducer == null || (creationExtras = (CreationExtras) this.extrasProducer.invoke()) == null) {
            return this.owner.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
