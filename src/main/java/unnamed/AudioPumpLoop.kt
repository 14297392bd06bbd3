/*
 * Feeds queued audio chunks into the platform AudioTrack, paced by a render clock. Each pass
 * removes one chunk under audioLock and subtracts its duration from audioDurationMs. If the clock
 * is too far ahead it waits, then writes the chunk only when the output's sample rate and channel
 * count match. lastRenderTime then advances by the chunk's duration.
 */
package unnamed

import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.concurrent.withLock
import unnamed.AppWallClock.now as currentTimeMs

internal suspend fun AvSynchronizer.runAudioLoop(
    scope: CoroutineScope
) {
    val queue = audioSampleQueue
    while (scope.isActive) {
        val sampleData = audioLock.withLock {
            if (!queue.isEmpty()) {
                queue.queue.removeFirst()
                    .also {
                        audioDurationMs -= bytesToDurationMs(it)
                    }
            } else {
                null
            }
        }
        // An empty queue or an unknown sample rate makes the loop poll again after 5 ms instead of
        // spinning.
        if (sampleData == null || sampleRate <= 0) {
            delay(5)
            continue
        }
        val now = currentTimeMs(true)
        val delayMs = lastRenderTime - now
        // Keep up to 30 ms of audio queued ahead of the render clock
        if (delayMs > 30) {
            Logger.log(
                2,
                "$logTag delay before put into audio output source: ${delayMs - 30}",
                "AVSynchronizer"
            )
            // For example, if lastRenderTime is 50 ms past now, this sleeps 20 ms.
            delay(delayMs - 30)
        }
        audioOutput?.let { output ->
            val track = output.audioTrack
            if (track != null && sampleRate == output.sampleRate && channelCount == output.channelCount) {
                if (track.playState != AudioTrack.PLAYSTATE_PLAYING) {
                    Logger.Default.info("${output.label.value} play audio track")
                    track.play()
                }
                track.write(sampleData, 0, sampleData.size)
            }
        }
        // The clock advances even when the chunk was not written. maxOf restarts it from now after
        // a gap: with lastRenderTime 100, now 150 and a 20 ms chunk, the result is 170.
        lastRenderTime = maxOf(now, lastRenderTime) + bytesToDurationMs(sampleData)
    }
}
