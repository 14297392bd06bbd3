package unnamed

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx

/** The Agora engine as one channel uses it: leaving its connections, the two volumes and the publish options. */
class AudioCodecSpec(val engine: RtcEngineEx) {
    fun releaseConnection(connection: RtcConnection) {
        engine.leaveChannelEx(connection)
    }

    fun leaveConnection(connection: RtcConnection): Int = engine.leaveChannelEx(connection)

    fun adjustRecordingVolume(volume: Int): Int = engine.adjustRecordingSignalVolume(volume)

    fun adjustPlaybackVolume(volume: Int): Int = engine.adjustPlaybackSignalVolume(volume)

    fun applyOption(connection: RtcConnection, options: ChannelMediaOptions): Int =
        engine.updateChannelMediaOptionsEx(options, connection)
}
