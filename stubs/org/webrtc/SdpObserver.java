// Stand-in for org.webrtc.SdpObserver (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work (there is no native engine behind it).
package org.webrtc;

/** Told the outcome of creating or setting a session description. */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
