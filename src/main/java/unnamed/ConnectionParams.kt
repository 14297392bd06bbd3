package unnamed

import android.media.AudioTrack

/**
 * Two roles under one name (merged by the shrinker):
 * - SessionCommandAction builds `ConnectionParams(0)` and fills in the relay server's address, port,
 *   SSL port and ticket before handing it to the connect action;
 * - AvSynchronizer builds `ConnectionParams(logTag = ...)` as its audio output: it holds the
 *   AudioTrack with the sample rate and channel count it was created for (-1 while there is none),
 *   and `tag` to prefix its log lines.
 */
class ConnectionParams(val kind: Int = 0, logTag: String = "") {
    // Relay connection parameters.
    var address: String? = null
    var port: Int = 0
    var sslPort: Int = 0
    var ticket: String? = null

    // Audio output.
    val tag: String = logTag
    /** The same tag, as the audio pump (AudioPumpLoop) reads it for its log line. */
    val label: Lazy<String> = lazyOf(logTag)
    var audioTrack: AudioTrack? = null
    var sampleRate: Int = -1
    var channelCount: Int = -1

    /** Drops the audio queued in the track: it stops playing and its buffer is emptied. */
    fun reset() {
        val track = audioTrack ?: return
        if (track.state == AudioTrack.STATE_INITIALIZED) {
            track.pause()
            track.flush()
        }
    }
}
