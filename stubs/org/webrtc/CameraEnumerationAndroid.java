// Stand-in for org.webrtc.CameraEnumerationAndroid (WebRTC Android SDK, an AAR no Maven registry
// serves): only the capture format a camera enumerator reports, with its size and frame-rate range.
package org.webrtc;

public class CameraEnumerationAndroid {
    /** A size and frame-rate range a camera can capture at. */
    public static class CaptureFormat {
        /** A frame-rate range in thousandths of a frame per second. */
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, FramerateRange framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }
    }
}
