/*
 * Starts a WebRTC camera capture once, choosing the camera format closest to 1280x720 at 30 fps.
 * startCapture2 creates a SurfaceTextureHelper, initializes the lazily built capturer with it and
 * the VideoSource's observer, then reads the camera's supported formats twice: once for sizes and
 * once for frame-rate ranges. The chosen size and rate are copied into captureFormat and passed to
 * startCapture. textureHelper doubles as the started flag, so each of the method's own failure
 * checks disposes and clears it before leaving.
 */
package unnamed;

import android.content.Context;

import com.netviewtech.sdk.webrtc.ApplicationContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.Size;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;

public abstract class AbstractCameraCapturer {
    public final VideoSource videoSource;

    public SurfaceTextureHelper textureHelper;

    public final SafeLazy capturer;

    public CaptureSettings captureFormat;

    public CameraVideoCapturer.CameraEventsHandler eventDispatcher;

    public final void startCapture2() throws FileException {
        // A non-null textureHelper means capture was already started, so a second call reaches the
        // illegalState call at the end.
        if (this.textureHelper == null) {
            this.textureHelper = SurfaceTextureHelper.create("VideoCapturerTextureHelper", PeerConnectionFactoryHolder.getEglBase().getEglBaseContext());
            SafeLazy capturer = this.capturer;
            VideoCapturer videoCapturer = (VideoCapturer) capturer.getValue();
            SurfaceTextureHelper textureHelper = this.textureHelper;
            Context applicationContext = ApplicationContextHolder.context;
            videoCapturer.initialize(textureHelper, DescriptorUtils.getContext(), this.videoSource.getCapturerObserver());
            // The cast requires this to be a LocalCameraCapturer, whose constraints, captureFormat
            // camera id and cameraEnumerator drive format selection.
            LocalCameraCapturer cap2 = (LocalCameraCapturer) this;
            MediaTrackConstraints constraints = cap2.constraints;
            // getClass() throws NullPointerException when constraints is null, before any format
            // is queried.
            constraints.getClass();
            String cameraId = cap2.captureFormat.cameraId;
            if (cameraId != null) {
                CameraEnumerator cameraEnumerator = cap2.cameraEnumerator;
                Iterable supportedFormats = cameraEnumerator.getSupportedFormats(cameraId);
                List emptyList = EmptyList.INSTANCE;
                List supportedSizes;
                if (supportedFormats != null) {
                    ArrayList sizeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supportedFormats, 10));
                    supportedSizes = sizeList;
                    for (CameraEnumerationAndroid.CaptureFormat format : (Iterable<CameraEnumerationAndroid.CaptureFormat>) supportedFormats) {
                        sizeList.add(new Size(format.width, format.height));
                    }
                } else {
                    supportedSizes = emptyList;
                }
                // With no supported size the camera cannot be used. The helper is released first
                // so that a later call is not rejected as already started.
                if (supportedSizes.isEmpty()) {
                    int errorCode = FileException.CODE;
                    releaseTextureHelper();
                    throw FrameDecoder.cameraNotFound(constraints);
                }
                // Pick the supported size and frame rate closest to 1280x720 at 30 fps.
                Size closestSupportedSize = CameraEnumerationAndroid.getClosestSupportedSize(supportedSizes, 1280, 720);
                // The camera id is read again for the frame-rate query. If it is now null, the
                // helper is released and the illegalState at the end of this block is reached.
                String rangeCameraId = cap2.captureFormat.cameraId;
                if (rangeCameraId != null) {
                    Iterable rangeFormats = cameraEnumerator.getSupportedFormats(rangeCameraId);
                    if (rangeFormats != null) {
                        ArrayList rangeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeFormats, 10));
                        emptyList = rangeList;
                        for (CameraEnumerationAndroid.CaptureFormat format : (Iterable<CameraEnumerationAndroid.CaptureFormat>) rangeFormats) {
                            rangeList.add(format.framerate);
                        }
                    }
                    if (emptyList.isEmpty()) {
                        int errorCode = FileException.CODE;
                        releaseTextureHelper();
                        throw FrameDecoder.cameraNotFound(constraints);
                    }
                    CameraEnumerationAndroid.CaptureFormat.FramerateRange closestSupportedFramerateRange = CameraEnumerationAndroid.getClosestSupportedFramerateRange(emptyList,
                            30);
                    // For example, a closest range of 15000 to 24000 gives 15 to 24 after dividing
                    // by 1000, so 30 is coerced down to 24. A range of 7000 to 30000 keeps 30.
                    int frameRate = RangesKt.coerceIn(30, closestSupportedFramerateRange.min / 1000,
                            closestSupportedFramerateRange.max / 1000);
                    CaptureSettings currentFormat = this.captureFormat;
                    int width = closestSupportedSize.width;
                    int height = closestSupportedSize.height;
                    // captureFormat records the chosen frame rate, height and width through
                    // CaptureSettings.copy before startCapture is called with the same values.
                    this.captureFormat = CaptureSettings.copy(currentFormat, null, null, (double) frameRate, height, width, 7871);
                    ((VideoCapturer) capturer.getValue())
                            .startCapture(closestSupportedSize.width, closestSupportedSize.height, frameRate);
                    return;
                }
                releaseTextureHelper();
                Checks.illegalState("Required value was null.");
                return;
            }
            releaseTextureHelper();
            Checks.illegalState("Required value was null.");
            return;
        }
        Checks.illegalState("Video capturer already started");
    }

    /**
     * Disposes the helper and clears the field, which lets startCapture2's already-started check
     * pass again.
     */
    private void releaseTextureHelper() {
        this.textureHelper.dispose();
        this.textureHelper = null;
    }

    public AbstractCameraCapturer(VideoSource videoSource) {
        this.videoSource = videoSource;
        this.captureFormat = new CaptureSettings(null, null, null, null, null);
        this.eventDispatcher = new CameraEventsLogger();
        CameraCapturerFactory capturerFactory = new CameraCapturerFactory(this);
        // The capturer is held in a SafeLazy built from a factory given this; startCapture2
        // obtains it through getValue.
        this.capturer = new SafeLazy(capturerFactory);
    }
}
