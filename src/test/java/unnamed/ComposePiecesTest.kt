/*
 * Exercises PredictiveBackHandler and the FeatureFlags composition local inside a plain
 * ComponentActivity. The back test runs the same scenario twice, once for each value of
 * ActivityFlags.isOnBackPressedLifecycleOrderMaintained, and restores the flag afterwards. A
 * fallback callback on the dispatcher counts the presses the handler does not take. The handler's
 * lambda counts completed back gestures and records their progress values, so every step asserts
 * both counters together.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ActivityFlags
import androidx.activity.BackEventCompat
import androidx.activity.ComponentActivity
import androidx.activity.ExperimentalActivityApi
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ComposePiecesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @OptIn(ExperimentalActivityApi::class)
    @Test
    fun predictiveBackHandlerGetsBackPressesAndGesturesUntilDisabledOrDisposed() {
        // Saved so the finally block can put the global flag back, whatever value the loop leaves
        // it at.
        val newPath = ActivityFlags.isOnBackPressedLifecycleOrderMaintained
        try {
            for (flag in listOf(true, false)) {
                ActivityFlags.isOnBackPressedLifecycleOrderMaintained = flag
                backHandlerRun()
            }
        } finally {
            ActivityFlags.isOnBackPressedLifecycleOrderMaintained = newPath
        }
    }

    private fun backHandlerRun() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val enabled = mutableStateOf(true)
        val shown = mutableStateOf(true)
        val progress = mutableListOf<Float>()
        var completed = 0
        // Collects every progress event, then counts one completion when the flow ends, which
        // happens when the back is committed.
        val onBack: suspend (Flow<BackEventCompat>) -> Unit = { events ->
            events.collect { progress += it.progress }
            completed++
        }
        val dispatcher = activity.onBackPressedDispatcher
        var fallThrough = 0
        // The handler's callback is added after this one, and presses reach this fallback only
        // while the handler is disabled or gone.
        dispatcher.addCallback(activity) { fallThrough++ }
        @Suppress("UNCHECKED_CAST")
        val onBackFunction = onBack as Function2<Any?, Any?, Any?>
        activity.setContent {
            if (shown.value) {
                PredictiveBackHandlerKt.PredictiveBackHandler(enabled.value, onBackFunction, currentComposer, 0, 0)
            }
        }
        idle()
        fun press(expectedCompleted: Int, expectedFallThrough: Int) {
            dispatcher.onBackPressed()
            idle()
            assertEquals(listOf(expectedCompleted, expectedFallThrough), listOf(completed, fallThrough))
        }

        // A plain press with no gesture still completes one flow and never reaches the fallback.
        press(1, 0)
        // Start, then progress 0.5: only the progress event is collected, so after the commit the
        // list holds just 0.5.
        dispatcher.dispatchOnBackStarted(BackEventCompat(0f, 0f, 0f, BackEventCompat.EDGE_LEFT))
        dispatcher.dispatchOnBackProgressed(BackEventCompat(0f, 0f, 0.5f, BackEventCompat.EDGE_LEFT))
        idle()
        press(2, 0)
        assertEquals(listOf(0.5f), progress)

        // While disabled, the press goes to the fallback and the completion count stays at two.
        enabled.value = false
        idle()
        press(2, 1)
        enabled.value = true
        idle()
        press(3, 1)
        // Leaving the composition removes the handler's callback, so the press falls through
        // again.
        shown.value = false
        idle()
        press(3, 2)
    }

    @Test
    fun featureFlagsLocalDefaultsToFalse() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var value: Any? = null
        // No provider wraps this read, so the local's default value shows.
        activity.setContent { value = FeatureFlags.getLocalEnabled().current }
        idle()
        assertEquals(false, value)
    }
}
