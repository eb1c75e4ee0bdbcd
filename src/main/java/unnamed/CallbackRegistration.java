/*
 * Dispose handle from the new path's DisposableEffect. When the keys change or the call leaves
 * composition, it removes the handler state from the registry it joined.
 */
package unnamed;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackRegistration implements DisposableEffectResult {
    final BackHandlerDispatcherCompat dispatcher;
    final BackHandlerState state;

    public CallbackRegistration(BackHandlerDispatcherCompat dispatcher, BackHandlerState backHandlerState) {
        this.dispatcher = dispatcher;
        this.state = backHandlerState;
    }

    @Override
    public void dispose() {
        this.dispatcher.removeHandler(this.state);
    }
}
