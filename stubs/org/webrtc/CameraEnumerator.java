// Stand-in for org.webrtc.CameraEnumerator (WebRTC Android SDK, an AAR no Maven registry serves):
// only the member the app calls.
package org.webrtc;

import java.util.List;

/** Lists a device's cameras and what each can capture. */
public interface CameraEnumerator {
    /** The capture formats of the named camera. */
    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);

    /** The names of the device's cameras. */
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    /** A capturer of the named camera, telling eventsHandler of its events. */
    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
