// Stand-in for org.webrtc.VideoFrame (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work.
package org.webrtc;

/** One video frame (the app only counts frames). */
public class VideoFrame {
}
