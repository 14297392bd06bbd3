/*
 * Runs one of two coroutine bodies for an audio session: type 0 pumps PCM chunks from the
 * session's queue into an AAC encoder, and any other type tears input down. The queue is shared by
 * both paths and guarded by the session's ReentrantLock. The feeder loops while the scope is
 * active and the session attached. Stop clears attached first so the feeder exits, then stops the
 * recorder, cancels and joins the owner job, releases the codec and finally clears the queue under
 * the lock. Each teardown step catches its own exception, so later steps still run after one
 * fails.
 */
package unnamed

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.Job
import android.media.MediaCodec
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class AacEncoderWorker(
    private val type: Int,
    private val player: AudioPlayerSession,
) {
    suspend fun run(scope: CoroutineScope) {
        when (type) {
            0 -> feedInput(scope)
            else -> stop(scope)
        }
    }

    /**
     * Polls rather than blocks: an empty queue costs a 20 ms delay, so the loop rechecks isActive
     * and attached at least that often while idle.
     */
    private suspend fun feedInput(scope: CoroutineScope) {
        val pcmQueue = player.listeners as PcmQueue<PcmChunk>
        while (scope.isActive && player.attached) {
            // Only the dequeue is done under the lock; queueInput runs after it is released, and
            // the isEmpty check keeps removeFirst off an empty deque.
            val pcmData = (player.itemIndex as ReentrantLock).withLock {
                if (!pcmQueue.isEmpty()) pcmQueue.deque.removeFirst() else null
            }
            if (pcmData != null) {
                val logTag = player.getTag()
                val timestamp = pcmData.timestamp
                val size = pcmData.data.size
                val debugMessage =
                    " Input pcm to encoder. PTS: $timestamp size: $size"

                AppHelper.verboseMessage(6, logTag + debugMessage, null)
                (player.itemsByHandle as AacEncoder).queueInput(pcmData)
            } else {
                delay(20L)
            }
        }
    }

    private suspend fun stop(scope: CoroutineScope) {
        if (!player.attached) {
            AppHelper.warnMessage(player.getTag() + " Ignore stop audio input - 1!", 6, null, null)
            return
        }
        AudioPlayerSession.makeSureCurrentJobIsRunning(player, scope.coroutineContext.job, "stop")
        // Checked again: the input may have been stopped while suspended.
        if (!player.attached) {
            AppHelper.warnMessage(player.getTag() + " Ignore stop audio input - 2!", 6, null, null)
            return
        }
        // Clearing this before any teardown makes the feeder loop stop at its next check and makes
        // a later stop return at the first guard.
        player.attached = false
        AppHelper.infoMessage(
            AppHelper.instance,
            player.getTag() + " Stop audio input.",
            scope::class.simpleName,
            2
        )
        try {
            (player.items as AudioRecorder).stop()
        } catch (e: Exception) {
            LogUtils.logExceptionFor(
                scope::class.java,
                player.getTag() + " Stop audio input failed: " + e.stackTraceToString() + ".",
                null,
                2
            )
        }

        // The job reference is only cleared once cancelling it succeeded.
        try {
            val f = player.owner as Job?
            if (f != null) {
                // cancelAndJoin suspends until the job has finished, so the codec below is
                // released only after that job has completed.
                f.cancelAndJoin()
            }
            player.owner = null
        } catch (e: Exception) {
            LogUtils.logExceptionFor(
                scope::class.java,
                player.getTag() + " Cancel encoder failed: " + e.stackTraceToString() + ".",
                null,
                2
            )
        }
        try {
            val encoder = player.itemsByHandle as AacEncoder
            val codec = encoder.codec
            // Safe calls let a session with no codec still reach the lines that null the codec and
            // format.
            codec?.stop()
            codec?.release()
            // The codec fields are nulled only if stop() and release() did not throw.
            encoder.codec = null
            encoder.format = null
        } catch (e: Exception) {
            LogUtils.logExceptionFor(
                scope::class.java,
                player.getTag() + " Release AACEncoder failed: " + e.stackTraceToString() + ".",
                null,
                2
            )
        }
        (player.itemIndex as ReentrantLock).withLock {
            (player.listeners as PcmQueue<*>).clear()
        }
    }
}
