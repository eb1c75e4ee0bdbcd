/*
 * Stop-or-dispose result from the new back-handling path. When the lifecycle stops or the effect
 * leaves composition, it disables the shared handler state.
 */
package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class BackEnabledCleanup implements LifecycleStopOrDisposeEffectResult {
    final LifecycleStartStopEffectScope scope;
    final BackHandlerState state;

    public BackEnabledCleanup(LifecycleStartStopEffectScope scope, BackHandlerState backHandlerState) {
        this.scope = scope;
        this.state = backHandlerState;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.state.setEnabled(false);
    }
}
