/*
 * Produces the CreationExtras used when AGAboutActivity's view model is created, combining an
 * optional extras producer with the owner's own defaults.
 */
package com.norbelia.total.activity;

import unnamed.CreationExtras;
import unnamed.ViewModelOwner;
import unnamed.ZeroArgCallback;

public final class AGAboutActivity$special$$inlined$viewModels$default$3 implements ZeroArgCallback {
    final ZeroArgCallback $extrasProducer;
    final ViewModelOwner $this_viewModels;

    public AGAboutActivity$special$$inlined$viewModels$default$3(ZeroArgCallback zeroArgCallback, ViewModelOwner $receiver) {
        this.$extrasProducer = zeroArgCallback;
        this.$this_viewModels = $receiver;
    }

    // Uses the given extras producer if it yields a value, else the owner's default extras
    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        ZeroArgCallback zeroArgCallback = this.$extrasProducer;
        // A producer that exists but returns null also falls back, so a null is never handed on;
        // AGAboutActivity builds this with a null producer, so there the owner's defaults are
        // always used.
        if (zeroArgCallback == null || (creationExtras = (CreationExtras) zeroArgCallback.invoke()) == null) {
            return this.$this_viewModels.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
