package unnamed

import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoCapturer

/**
 * Makes the capturer of a local video track's camera (AbstractCameraCapturer.capturer, built on first
 * use): picks the camera from the enumerator (the first front-facing one, else the first one), records
 * its id in the capturer's captureFormat and asks the enumerator for its capturer, which reports to the
 * capturer's events handler. Fails as "camera not found" when the device has no camera.
 */
class CameraCapturerFactory(private val owner: AbstractCameraCapturer) : () -> VideoCapturer {
    override fun invoke(): VideoCapturer {
        val sink = owner as LocalCameraCapturer
        val enumerator = sink.cameraEnumerator
        val names = enumerator.deviceNames
        val cameraId = names.firstOrNull { enumerator.isFrontFacing(it) } ?: names.firstOrNull()
            ?: throw FrameDecoder.cameraNotFound(sink.constraints)
        owner.captureFormat = CaptureSettings(
            cameraId, owner.captureFormat.facingMode, owner.captureFormat.frameRate,
            owner.captureFormat.height, owner.captureFormat.width
        )
        AppHelper.infoMessage("Create camera capturer: cameraId=$cameraId")
        return enumerator.createCapturer(cameraId, owner.eventDispatcher)
    }
}

/** The camera events of a local video track's capturer (AbstractCameraCapturer.eventDispatcher): each is logged. */
class CameraEventsLogger : CameraVideoCapturer.CameraEventsHandler {
    override fun onCameraError(errorDescription: String?) {
        AppHelper.errorMessage("Camera error: $errorDescription")
    }

    override fun onCameraDisconnected() {
        AppHelper.infoMessage("Camera disconnected.")
    }

    override fun onCameraFreezed(errorDescription: String?) {
        AppHelper.warnMessage("Camera freezed: $errorDescription")
    }

    override fun onCameraOpening(cameraName: String?) {
        AppHelper.infoMessage("Camera opening: $cameraName")
    }

    override fun onFirstFrameAvailable() {
        AppHelper.infoMessage("Camera first frame available.")
    }

    override fun onCameraClosed() {
        AppHelper.infoMessage("Camera closed.")
    }
}
