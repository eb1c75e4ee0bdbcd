/*
 * The back handler PredictiveBackHandler registers. Each back gesture becomes one Flow of
 * BackEventCompat given to the current onBack in a new coroutine of the composition's scope: a
 * predictive gesture's start opens the flow, its progress events go into it and its completion
 * closes it; a plain back press opens and closes one at once. A cancelled gesture, a new start, or
 * disabling the handler during a gesture cancels the flow and its coroutine.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.compose.internal.BackHandlerCompat;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class BackHandlerState extends BackHandlerCompat {
    private final CoroutineScope scope;
    private Function2 onBack = (events, continuation) -> Unit.INSTANCE;
    private Channel<BackEventCompat> events;
    private Job gesture;
    private boolean isPredictiveBack;

    public BackHandlerState(CoroutineScope scope, BackDispatchKey key) {
        super(key);
        this.scope = scope;
    }

    public void setOnBack(Function2 onBack) {
        this.onBack = onBack;
    }

    public void setEnabled(boolean enabled) {
        if (!enabled && isBackEnabled() && this.gesture != null && this.gesture.isActive()) {
            onBackCancelled();
        }
        setBackEnabled(enabled);
    }

    private void launchGesture() {
        Channel<BackEventCompat> channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.events = channel;
        // The block hands its continuation on to onBack, so the coroutine lasts as long as onBack.
        Function2 block = (coroutineScope, continuation) ->
                isBackEnabled() ? this.onBack.invoke(FlowKt.consumeAsFlow(channel), continuation) : Unit.INSTANCE;
        this.gesture = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onBackStarted(BackEventCompat event) {
        onBackCancelled();
        if (isBackEnabled()) {
            this.isPredictiveBack = true;
            launchGesture();
        }
    }

    @Override
    public void onBackProgressed(BackEventCompat event) {
        if (this.events != null) {
            BackEventChannel.trySendBackEvent(this.events, event);
        }
    }

    @Override
    public void onBackCompleted() {
        if (this.events != null && !this.isPredictiveBack) {
            onBackCancelled();
        }
        if (this.events == null) {
            launchGesture();
        }
        this.events.close(null);
        this.isPredictiveBack = false;
    }

    @Override
    public void onBackCancelled() {
        if (this.events != null) {
            this.events.cancel(new CancellationException("onBack cancelled"));
        }
        if (this.gesture != null) {
            this.gesture.cancel(null);
        }
        this.events = null;
        this.gesture = null;
        this.isPredictiveBack = false;
    }
}
