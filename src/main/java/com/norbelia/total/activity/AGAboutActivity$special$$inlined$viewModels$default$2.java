/*
 * Gives ViewModelLazy the ViewModelStore of the captured owner, the store in which
 * AGAboutActivity's view model is kept and looked up.
 */
package com.norbelia.total.activity;

import unnamed.ViewModelOwner;
import unnamed.ViewModelStore;
import unnamed.ZeroArgCallback;

public final class AGAboutActivity$special$$inlined$viewModels$default$2 implements ZeroArgCallback {
    final ViewModelOwner $this_viewModels;

    public AGAboutActivity$special$$inlined$viewModels$default$2(ViewModelOwner $receiver) {
        this.$this_viewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
