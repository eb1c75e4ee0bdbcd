/*
 * Dispose handle from the new path's DisposableEffect. When the keys change or the call leaves
 * composition, it removes the handler state from the registry it joined.
 */
package unnamed;

public final class CallbackRegistration implements DisposableEffectResult {
    final BackDispatcherRegistry registry;
    final BackHandlerState state;

    public CallbackRegistration(BackDispatcherRegistry backDispatcherRegistry, BackHandlerState backHandlerState) {
        this.registry = backDispatcherRegistry;
        this.state = backHandlerState;
    }

    @Override
    public void dispose() {
        this.registry.unregister(this.state);
    }
}
