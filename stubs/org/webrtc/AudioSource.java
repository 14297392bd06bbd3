// Stand-in for org.webrtc.AudioSource (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work.
package org.webrtc;

/** A source of audio (the microphone) for audio tracks. */
public class AudioSource extends MediaSource {
}
