/*
 * What javac cannot call for BackHandlerState: Channel.trySend, whose JVM name is mangled because
 * it returns a value class.
 */
@file:JvmName("BackEventChannel")

package unnamed

import androidx.activity.BackEventCompat
import kotlinx.coroutines.channels.SendChannel

fun trySendBackEvent(channel: SendChannel<BackEventCompat>, event: BackEventCompat) {
    channel.trySend(event)
}
