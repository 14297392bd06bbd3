package unnamed

import kotlin.coroutines.Continuation
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Resumes the continuation of a suspended setLocalDescription/setRemoteDescription when WebRTC
 * reports the outcome (kind 11 of the merged EventApiHandler, moved out of it).
 */
class SdpSetObserver(@JvmField val delegate: Continuation<Unit>) : SdpObserver {

    /**
     * Creation results are ignored; only set results resume the continuation.
     */
    override fun onCreateFailure(error: String?) {}

    override fun onCreateSuccess(description: SessionDescription) {}

    override fun onSetFailure(error: String?) {
        // The SDP error text is kept in the failure message.
        val e = RuntimeException("Setting SDP failed: $error")
        delegate.resumeWith(Result.failure(e))
    }

    override fun onSetSuccess() {
        delegate.resumeWith(Result.success(Unit))
    }
}
