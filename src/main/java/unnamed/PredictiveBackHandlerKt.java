/*
 * Composable that connects a back-gesture callback to whichever dispatcher owner the composition
 * provides. It prefers a NavigationEventDispatcherOwner and falls back to an
 * OnBackPressedDispatcherOwner. It remembers a BackHandlerDispatcherCompat per owner, one coroutine
 * scope, and a BackHandlerState keyed by owner and call-site hash. Effects then keep that state's
 * onBack and enabled values current and register it with the registry.
 * ActivityFlags.isOnBackPressedLifecycleOrderMaintained picks the wiring: the new path registers for the whole
 * composition and toggles enabled with lifecycle start and stop; the old path registers only while
 * started.
 */
package unnamed;

import androidx.activity.ActivityFlags;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class PredictiveBackHandlerKt {
    /**
     * Restart entry stored by the recompose scope. It re-enters PredictiveBackHandler with the
     * original arguments, with bit 1 added to the changed flags.
     */
    public static Unit updatePredictiveBackHandler(boolean enabled, Function2 onBack, int changed, int defaults, Composer composer, int force) {
        PredictiveBackHandler(enabled, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void PredictiveBackHandler(boolean enabled, final Function2 onBack, Composer composer, final int changed, final int defaults) {
        // Bit flags telling which parameters changed since the last composition.
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-642000585);
        // Nonzero when the caller left enabled to its default; enabled is then set to true before
        // use.
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Asks the composer whether enabled differs from the last composition: 4 if it
            // changed, 2 if it is the same.
            dirty = (startRestartGroup.changed(enabled) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // onBack is compared by instance: 32 if it changed, 16 if it is the same.
            dirty |= startRestartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // Trace: enabled unchanged (2) plus onBack unchanged (16) with bit 1 clear gives 18, so
        // the composer may skip the body; any other combination runs it.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642000585, dirty, -1, "androidx.activity.compose.PredictiveBackHandler (PredictiveBackHandler.kt:118)");
            }
            Object owner = LocalNavigationEventDispatcherOwner.INSTANCE.getCurrent(startRestartGroup, LocalNavigationEventDispatcherOwner.$stable);
            if (owner == null) {
                // Each branch opens exactly one group with its own key, which the shared
                // endReplaceGroup below then closes.
                startRestartGroup.startReplaceGroup(1512740606);
                owner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            } else {
                startRestartGroup.startReplaceGroup(1512737723);
            }
            startRestartGroup.endReplaceGroup();
            if (owner == null) {
                ComposeErrors.composeError("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                // With no owner of either kind, nothing is registered for this composition.
                return;
            }
            boolean changedOwner = startRestartGroup.changed(owner);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The registry is rebuilt only when the owner changes. The owner may implement one or
            // both interfaces, and each dispatcher slot is null when it does not.
            if (changedOwner || rememberedValue == Composer.Companion.getEmpty()) {
                NavigationEventDispatcherOwner navigationEventDispatcherOwner = owner instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) owner : null;
                NavigationEventDispatcher navigationEventDispatcher = navigationEventDispatcherOwner != null ? navigationEventDispatcherOwner.getNavigationEventDispatcher() : null;
                OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
                rememberedValue = new BackHandlerDispatcherCompat(navigationEventDispatcher, onBackPressedDispatcherOwner != null ? onBackPressedDispatcherOwner.getOnBackPressedDispatcher() : null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final BackHandlerDispatcherCompat dispatcher = (BackHandlerDispatcherCompat) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue2 == companion.getEmpty()) {
                // Remembered without keys, so the same scope lives for as long as this call stays
                // in composition.
                rememberedValue2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
            // This hash marks the call's position in the tree, so two handlers under the same
            // owner get different keys.
            long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            // A new state is built when the registry or the position changes. Effects keyed on the
            // state then rerun and drop the old one.
            boolean changedRegistry = startRestartGroup.changed(dispatcher) | startRestartGroup.changed(compositeKeyHash);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedRegistry || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new BackHandlerState(coroutineScope, new BackDispatchKey(owner, compositeKeyHash));
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final BackHandlerState backHandlerState = (BackHandlerState) rememberedValue3;
            if (ActivityFlags.isOnBackPressedLifecycleOrderMaintained) {
                startRestartGroup.startReplaceGroup(-348514256);
                boolean changed2 = startRestartGroup.changedInstance(backHandlerState) | startRestartGroup.changedInstance(onBack);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue4 == companion.getEmpty()) {
                    // SideEffect runs after every successful composition, so the state always
                    // holds the latest onBack.
                    rememberedValue4 = (Function0) () -> updateOnBack(backHandlerState, onBack);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                EffectsKt.SideEffect((Function0) rememberedValue4, startRestartGroup, 0);
                int enabledDirty = dirty & 14;
                // enabledDirty == 4 means enabled changed in this composition.
                boolean changed3 = startRestartGroup.changedInstance(backHandlerState) | (enabledDirty == 4);
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (changed3 || rememberedValue5 == companion.getEmpty()) {
                    final boolean isEnabled = enabled;
                    rememberedValue5 = (Function1) scope -> enableBackHandler(backHandlerState, isEnabled, (LifecycleStartStopEffectScope) scope);
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                // Keyed on enabled and the state. On lifecycle start it applies enabled;
                // BackEnabledCleanup turns it off on stop or dispose, so a new enabled value goes
                // through a stop and a restart.
                LifecycleEffectKt.LifecycleStartEffect(enabled, backHandlerState, null, (Function1) rememberedValue5, startRestartGroup, enabledDirty, 4);
                boolean changed4 = startRestartGroup.changedInstance(dispatcher) | startRestartGroup.changedInstance(backHandlerState);
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (changed4 || rememberedValue6 == companion.getEmpty()) {
                    rememberedValue6 = (Function1) scope -> registerCallback(dispatcher, backHandlerState, (DisposableEffectScope) scope);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }
                // Registration lasts while registry and state stay the same. CallbackRegistration
                // unregisters when the keys change or the call leaves composition.
                EffectsKt.DisposableEffect(dispatcher, backHandlerState, (Function1) rememberedValue6, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-347849492);
                // In the old path, one lambda pushes both enabled and onBack, and it is rebuilt
                // when either one or the state changes.
                boolean changed5 = startRestartGroup.changedInstance(backHandlerState) | ((dirty & 14) == 4) | startRestartGroup.changedInstance(onBack);
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (changed5 || rememberedValue7 == companion.getEmpty()) {
                    final boolean isEnabled = enabled;
                    rememberedValue7 = (Function0) () -> updateEnabledAndOnBack(backHandlerState, isEnabled, onBack);
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }
                EffectsKt.SideEffect((Function0) rememberedValue7, startRestartGroup, 0);
                boolean changed6 = startRestartGroup.changedInstance(dispatcher) | startRestartGroup.changedInstance(backHandlerState);
                Object rememberedValue8 = startRestartGroup.rememberedValue();
                if (changed6 || rememberedValue8 == companion.getEmpty()) {
                    rememberedValue8 = (Function1) scope -> registerCallbackWhileStarted(dispatcher, backHandlerState, (LifecycleStartStopEffectScope) scope);
                    startRestartGroup.updateRememberedValue(rememberedValue8);
                }
                // The state is in the registry only between lifecycle start and stop. Enabled is
                // not reset here on stop.
                LifecycleEffectKt.LifecycleStartEffect(dispatcher, backHandlerState, null, (Function1) rememberedValue8, startRestartGroup, 0, 4);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means no restart is possible. Otherwise the stored lambda reruns this call
        // with the arguments as resolved, so a defaulted enabled is captured as true.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final boolean finalEnabled = enabled;
            endRestartGroup.updateScope((composer2, force) -> updatePredictiveBackHandler(finalEnabled, onBack, changed, defaults, composer2, force));
        }
    }

    private static final Unit updateOnBack(BackHandlerState backHandlerState, Function2 onBack) {
        // Called on each composition in the new path, so a new onBack lambda replaces the old one.
        backHandlerState.setOnBack(onBack);
        return Unit.INSTANCE;
    }

    private static final LifecycleStopOrDisposeEffectResult enableBackHandler(BackHandlerState backHandlerState, boolean enabled, LifecycleStartStopEffectScope scope) {
        backHandlerState.setEnabled(enabled);
        // Holds the state so that stop or dispose can turn the handler off again.
        return new BackEnabledCleanup(scope, backHandlerState);
    }

    private static final DisposableEffectResult registerCallback(BackHandlerDispatcherCompat dispatcher, BackHandlerState backHandlerState, DisposableEffectScope disposableEffectScope) {
        // Called when the effect starts; the returned handle undoes this registration.
        dispatcher.addHandler(backHandlerState);
        return new CallbackRegistration(dispatcher, backHandlerState);
    }

    private static final Unit updateEnabledAndOnBack(BackHandlerState backHandlerState, boolean enabled, Function2 onBack) {
        // Enabled and onBack are updated together on every composition in the old path.
        backHandlerState.setEnabled(enabled);
        backHandlerState.setOnBack(onBack);
        return Unit.INSTANCE;
    }

    private static final LifecycleStopOrDisposeEffectResult registerCallbackWhileStarted(BackHandlerDispatcherCompat dispatcher, BackHandlerState backHandlerState, LifecycleStartStopEffectScope scope) {
        dispatcher.addHandler(backHandlerState);
        // The returned cleanup removes the registration on lifecycle stop or dispose, pairing each
        // start with exactly one unregister.
        return new CallbackUnregisterCleanup(scope, dispatcher, backHandlerState);
    }
}
