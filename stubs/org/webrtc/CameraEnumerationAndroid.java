// Stand-in for org.webrtc.CameraEnumerationAndroid (WebRTC Android SDK, an AAR no Maven registry
// serves): the capture format a camera enumerator reports, and the pickers of the closest size and frame-rate range.
package org.webrtc;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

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

    /** The supported size nearest the requested one (least summed width and height difference). */
    public static Size getClosestSupportedSize(List<Size> supportedSizes, final int requestedWidth, final int requestedHeight) {
        return Collections.min(supportedSizes, new Comparator<Size>() {
            int diff(Size size) {
                return Math.abs(requestedWidth - size.width) + Math.abs(requestedHeight - size.height);
            }

            @Override
            public int compare(Size a, Size b) {
                return diff(a) - diff(b);
            }
        });
    }

    /**
     * The supported range best suited to the requested rate: a low minimum and a maximum near the
     * requested rate, weighting a minimum above 8 fps and a maximum more than 5 fps off more heavily.
     */
    public static CaptureFormat.FramerateRange getClosestSupportedFramerateRange(List<CaptureFormat.FramerateRange> supportedFramerates, final int requestedFps) {
        return Collections.min(supportedFramerates, new Comparator<CaptureFormat.FramerateRange>() {
            int progressivePenalty(int value, int threshold, int lowWeight, int highWeight) {
                return value < threshold ? value * lowWeight : threshold * lowWeight + (value - threshold) * highWeight;
            }

            int diff(CaptureFormat.FramerateRange range) {
                int minFpsError = progressivePenalty(range.min, 8000, 1, 4);
                int maxFpsError = progressivePenalty(Math.abs(requestedFps * 1000 - range.max), 5000, 1, 3);
                return minFpsError + maxFpsError;
            }

            @Override
            public int compare(CaptureFormat.FramerateRange a, CaptureFormat.FramerateRange b) {
                return diff(a) - diff(b);
            }
        });
    }
}
