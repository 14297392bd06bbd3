package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.GlRectDrawer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

/**
 * The video output of an A4x WebRTC source (A4xWebRtcPlayerSource.mediaManager): the sink of the
 * camera's remote video track, drawing its frames with an EglRenderer onto the source's
 * TextureVideoRenderer surface. [listeners] are the sources it shows video for; the first frame's
 * timebase and offset are set when the camera reports its first frame.
 */
class MediaManager(private val target: TextureVideoRenderer) : VideoSink {
    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    /** Draws the remote video; null while no track is attached. */
    @Volatile
    var renderer: EglRenderer? = null
        private set

    var firstFrameTimebase: Long = 0L
    var firstFrameOffset: Long = 0L

    /** Shows [track] (the camera's remote video) on the target's surface. */
    fun addVideoRenderer(track: VideoTrackWrapper) {
        if (renderer == null) {
            val eglRenderer = EglRenderer(target.tag)
            eglRenderer.init(null, EglBase.CONFIG_PLAIN, GlRectDrawer())
            eglRenderer.createEglSurface(target.getSurface())
            renderer = eglRenderer
        }
        (track.track as VideoTrack).addSink(this)
    }

    /** Stops showing [track] and releases the renderer. */
    fun removeVideoRenderer(track: VideoTrackWrapper?) {
        (track?.track as VideoTrack?)?.removeSink(this)
        renderer?.release()
        renderer = null
    }

    override fun onFrame(frame: VideoFrame) {
        renderer?.onFrame(frame)
    }
}

/** Takes the next frame the renderer draws as a JPEG screenshot (A4xWebRtcPlayerSource.takeSnapshot). */
class ScreenshotFrameListener(private val continuation: CancellableContinuation<Screenshot?>) : EglRenderer.FrameListener {
    override fun onFrame(frame: Bitmap) {
        val out = ByteArrayOutputStream()
        val encoded = frame.compress(Bitmap.CompressFormat.JPEG, 100, out)
        if (continuation.isActive) {
            continuation.resume(if (encoded) Screenshot(SaveImageFormat.JPG, out.toByteArray()) else null)
        }
    }
}
