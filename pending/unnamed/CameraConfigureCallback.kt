package unnamed

import java.util.concurrent.CancellationException
import com.google.common.util.concurrent.FutureCallback

/**
 * Callback of a Camera2 capture-session configuration: moves the camera to CONFIGURED on success
 * and reports or recovers on failure. [second] is the camera, [first] the capture session.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class CameraConfigureCallback(@JvmField var first: Any?, @JvmField var second: Any?) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val camera = this.second as Camera2Impl
        // Moves to CONFIGURED only from OPENED with config state 2; otherwise the success
        // is ignored.
        if (camera.configState.getStateCode() == 2 && camera.state == InternalCameraState.OPENED) {
            camera.setState(InternalCameraState.CONFIGURED)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Throwable) {
        val surfaceClosed = e is SurfaceClosedError
        val camera = this.second as Camera2Impl
        var match: SessionSetup? = null
        // A closed surface is routed to the error listener of the session config that owns
        // it, on the main thread. No camera state changes in this case.
        if (surfaceClosed) {
            val surface = (e as SurfaceClosedError).surface
            for (candidate in camera.attachState.attachedConfigs() as Collection<SessionSetup>) {
                if (candidate.getSurfaces().contains(surface)) {
                    match = candidate
                    break
                }
            }
            if (match != null) {
                val owner = this.second as Camera2Impl
                val executor = CameraExecutors.mainThread()
                val errorListener = match.errorListener
                if (errorListener != null) {
                    owner.debugLog("Posting surface closed", Throwable())
                    executor.execute(IndexedRunnable(errorListener, match, 14))
                    return
                }
            }
            return
        }

        if (e is CancellationException) {
            camera.debugLog("Unable to configure camera cancelled", null)
        } else {
            val current = camera.state
            val opened = InternalCameraState.OPENED
            // The error state is raised only while the camera is OPENED.
            if (current == opened) {
                (this.second as Camera2Impl).updateState(opened, StateErrorInfo(4, e), true)
            }
            CameraLog.error("Camera2CameraImpl", "Unable to configure camera " + (this.second as Camera2Impl), e)
            val owner = this.second as Camera2Impl
            // The capture session is reset only when the failing one is still the camera's
            // current session, so a newer session is left alone.
            if (owner.captureSession === this.first as CaptureSessionHandle?) {
                owner.resetCaptureSession()
            }
        }
    }
}
