/*
 * Stop-or-dispose result from the old back-handling path. It removes the handler state from its
 * registry on lifecycle stop or dispose, so each registration made at start is undone, and back
 * events reach the handler only while started.
 */
package unnamed;

public final class CallbackUnregisterCleanup implements LifecycleStopOrDisposeEffectResult {
    final LifecycleStartStopEffectScope scope;
    final BackDispatcherRegistry registry;
    final BackHandlerState state;

    public CallbackUnregisterCleanup(LifecycleStartStopEffectScope scope, BackDispatcherRegistry backDispatcherRegistry, BackHandlerState backHandlerState) {
        this.scope = scope;
        this.registry = backDispatcherRegistry;
        this.state = backHandlerState;
    }

    @Override
    public void runStopOrDisposeEffect() {
        this.registry.unregister(this.state);
    }
}
