package unnamed

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus

/**
 * Passes the support call's audio session and connection changes (the meeting session's
 * AudioVideoObserver, SuspendLambdaDispatcher case 11) to its MeetingListener: the audio status
 * (connecting, started, dropped, ended) and the connection health (poor, recovered).
 */
class AudioVideoObserverAdapter(private val listener: MeetingListener) : AudioVideoObserver {
    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
        listener.onAudioStatusChanged(MeetingAudioStatus.CONNECTING)
    }

    override fun onAudioSessionStarted(reconnecting: Boolean) {
        listener.onAudioStatusChanged(MeetingAudioStatus.STARTED)
    }

    override fun onAudioSessionDropped() {
        listener.onAudioStatusChanged(MeetingAudioStatus.DROPPED)
    }

    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        listener.onAudioStatusChanged(MeetingAudioStatus.ENDED)
    }

    override fun onConnectionBecamePoor() {
        listener.onConnectionHealthChanged(ConnectionHealth.Poor)
    }

    override fun onConnectionRecovered() {
        listener.onConnectionHealthChanged(ConnectionHealth.Recovered)
    }
}
