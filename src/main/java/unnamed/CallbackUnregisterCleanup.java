/*
 * Stop-or-dispose result from the old back-handling path. It removes the handler state from its
 * registry on lifecycle stop or dispose, so each registration made at start is undone, and back
 * events reach the handler only while started.
 */
package unnamed;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class CallbackUnregisterCleanup implements LifecycleStopOrDisposeEffectResult {
    final LifecycleStartStopEffectScope scope;
    final BackHandlerDispatcherCompat dispatcher;
    final BackHandlerState state;

    public CallbackUnregisterCleanup(LifecycleStartStopEffectScope scope, BackHandlerDispatcherCompat dispatcher, BackHandlerState backHandlerState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.state = backHandlerState;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.dispatcher.removeHandler(this.state);
    }
}
