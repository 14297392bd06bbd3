// Stand-in for org.webrtc.CapturerObserver (WebRTC Android SDK, an AAR no Maven registry serves): the
// receiver a capturer hands its frames to; the app calls none of its members.
package org.webrtc;

public interface CapturerObserver {
}
