// Stand-in for org.webrtc.Camera2Enumerator (WebRTC Android SDK, an AAR no Maven registry serves):
// the Camera2 camera enumerator. No camera service runs behind this stand-in, so it knows no
// cameras and reports no capture formats for any name (capture then fails as "camera not found").
package org.webrtc;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class Camera2Enumerator implements CameraEnumerator {
    private final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return new ArrayList<>();
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        throw new IllegalArgumentException("No camera named " + deviceName);
    }
}
