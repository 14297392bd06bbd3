/*
 * Observes video frames rendered by an Agora engine, keeps the most recent one, and on request
 * copies the renderer's surface into a Bitmap sized to that frame, optionally writing it out as a
 * JPEG. onRenderVideoFrame stores each non-null frame under a lock. takeScreenshot polls for a
 * stored frame, resizes the surface through updateSurfaceSize and then waits for PixelCopy, whose
 * callback runs on the main looper. takeSnapshot builds on takeScreenshot and recycles the bitmap
 * afterwards. lastFrame is written by the render callback and read by suspending callers, and this
 * class does both under the same ReentrantLock.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Surface
import io.agora.base.VideoFrame
import io.agora.rtc2.video.IVideoFrameObserver
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class VideoFrameScreenshotter(
    private var surface: Surface?,
    private val frameSink: Session,
    private val surfaceProvider: SurfaceProviderFunction,
    private val sizeUpdater: SurfaceSizeUpdater,
) : IVideoFrameObserver {

    /**
     * Never cleared in this class, so once any frame has arrived, later screenshots use the newest
     * stored frame without waiting.
     */
    var lastFrame: VideoFrame? = null
    private val lock = ReentrantLock()

    /**
     * Capture, pre-encode and media-player frames are not stored; only rendered frames are.
     */
    override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean = true

    override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean = true

    override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame?, mediaPlayerId: Int): Boolean = true

    override fun onRenderVideoFrame(channelId: String?, uid: Int, videoFrame: VideoFrame?): Boolean {
        if (videoFrame != null) {
            lock.withLock { lastFrame = videoFrame }
        }
        return true
    }

    /**
     * Frames are only read, never modified, and are observed before they reach the renderer.
     */
    override fun getVideoFrameProcessMode(): Int = IVideoFrameObserver.PROCESS_MODE_READ_ONLY

    override fun getVideoFormatPreference(): Int = IVideoFrameObserver.VIDEO_PIXEL_DEFAULT

    override fun getRotationApplied(): Boolean = false

    override fun getMirrorApplied(): Boolean = false

    override fun getObservedFramePosition(): Int = IVideoFrameObserver.POSITION_PRE_RENDERER

    /**
     * The last size successfully handed to sizeUpdater. It starts at 0x0, so the first positive
     * frame size always triggers a resize.
     */
    private var surfaceWidth: Int = 0
    private var surfaceHeight: Int = 0

    fun updateSurfaceSize(
        videoFrameWidth: Int,
        videoFrameHeight: Int,
        source: String
    ): Surface? {
        // A non-positive size skips resizing but still refreshes the surface below. The size is
        // recorded only after sizeUpdater returns, so a failed resize is tried again on the next
        // call with the same size.
        if (videoFrameWidth > 0 && videoFrameHeight > 0) {
            if (surfaceWidth != videoFrameWidth || surfaceHeight != videoFrameHeight) {
                try {
                    SdkLogger.infoMessage(
                        null,
                        "Agora surfaceSizeUpdater($source) -> ${videoFrameWidth}x$videoFrameHeight",
                        "AgoraRtcVideoRenderer"
                    )
                    sizeUpdater.invoke(videoFrameWidth, videoFrameHeight)
                    surfaceWidth = videoFrameWidth
                    surfaceHeight = videoFrameHeight
                } catch (error: Throwable) {
                    SdkLogger.warnMessage(
                        null,
                        "Failed to update Agora surface size to ${videoFrameWidth}x${videoFrameHeight}. cause: ${error.message}",
                        null,
                        "AgoraRtcVideoRenderer"
                    )
                }
            }
        }

        val previousSurface = surface
        // A non-null provider result replaces the surface. A null result or a thrown error keeps
        // the current one.
        val latestSurface = runCatching { surfaceProvider.invoke() as Surface? ?: surface }
            .onFailure { error ->
                SdkLogger.warnMessage(
                    null,
                    "Failed to get latest Agora surface from provider. cause: ${error.message}",
                    null,
                    "AgoraRtcVideoRenderer"
                )
            }
            .getOrNull() ?: surface

        // This compares identity, so a log line appears only when the provider hands back a
        // different Surface object.
        if (previousSurface !== latestSurface) {
            SdkLogger.infoMessage(
                null,
                "Agora surface updated($source). previous=${describeSurface(previousSurface)}, latest=${describeSurface(latestSurface)}",
                "AgoraRtcVideoRenderer"
            )
        }

        surface = latestSurface ?: previousSurface
        return surface
    }

    suspend fun awaitLastFrame(timeoutMillis: Long, checkDelay: Long): VideoFrame? {
        return runCatching {
            // On timeout, withTimeout throws and runCatching turns that into a logged null. With
            // the 1000 ms and 20 ms used by takeScreenshot, that is about 50 polls.
            withTimeout(timeoutMillis) {
                // Poll until a frame has been stored
                while (lock.withLock { lastFrame == null }) {
                    delay(checkDelay)
                }
                lock.withLock { lastFrame }
            }
        }.onFailure { error ->
            LogcatLogger.logExceptionFor(
                VideoFrameScreenshotter::class.java,
                "Failed to get last video frame for screenshot. cause: ${Throwables.describe(error)}"
            )
        }.getOrNull()
    }

    suspend fun takeScreenshot(tag: String): Bitmap? {
        val lastFrame = awaitLastFrame(timeoutMillis = 1000, checkDelay = 20)
        // A frame with a zero rotated dimension is treated like a missing frame and logged the
        // same way.
        if (lastFrame == null || lastFrame.rotatedWidth == 0 || lastFrame.rotatedHeight == 0) {
            SdkLogger.infoMessage(
                null as SdkLogger?,
                "Last video frame is null",
            )
            return null
        }
        // The surface is resized to the frame's rotated size before the copy, so the bitmap below
        // matches it.
        val surface = updateSurfaceSize(
            videoFrameWidth = lastFrame.rotatedWidth,
            videoFrameHeight = lastFrame.rotatedHeight,
            source = "screenshot"
        )
        // An invalid surface resumes at once with null. Otherwise the continuation and bitmap go
        // to PixelCopyListener, which supplies the result.
        return suspendCancellableCoroutine { continuation ->
            if (surface == null || !surface.isValid) {
                LogcatLogger.logExceptionFor(
                    VideoFrameScreenshotter::class.java,
                    "Surface is not valid for screenshot."
                )
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // ARGB_8888 uses 4 bytes per pixel, so a 1280x720 frame needs about 3.7 MB.
            val bitmap = Bitmap.createBitmap(
                lastFrame.rotatedWidth,
                lastFrame.rotatedHeight,
                Bitmap.Config.ARGB_8888
            )
            // The copy's callback is posted to the main thread's looper.
            PixelCopy.request(
                surface, bitmap,
                PixelCopyListener(this@VideoFrameScreenshotter, continuation, bitmap, tag),
                Handler(Looper.getMainLooper())
            )
        }
    }

    /**
     * Session.takeSnapshot: the screenshot written to [filePath] as a JPEG; the path, or null when
     * there was no frame to copy or the file could not be written.
     */
    suspend fun takeSnapshot(filePath: String): String? {
        // Without a screenshot, no file is opened.
        val bitmap = takeScreenshot("snapshot") ?: return null
        return try {
            // The JPEG uses quality 100. If compress returns false, null is returned, though the
            // file has already been opened for writing.
            java.io.FileOutputStream(filePath).use { out ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) filePath else null
            }
        } catch (e: java.io.IOException) {
            LogcatLogger.logExceptionFor(
                VideoFrameScreenshotter::class.java,
                "Failed to write screenshot to $filePath. cause: ${Throwables.describe(e)}"
            )
            null
        } finally {
            // This runs on every path once a bitmap exists, including exceptions other than
            // IOException, which still propagate.
            bitmap.recycle()
        }
    }

    private companion object {
        private fun describeSurface(surface: Surface?): String {
            if (surface == null) return "null"
            // If reading isValid throws, the surface is reported as invalid.
            val isValid = runCatching { surface.isValid }.getOrDefault(false)
            // The identity hash lets log lines tell different Surface objects apart.
            return "surface@${System.identityHashCode(surface)}(isValid=$isValid)"
        }
    }

}

/**
 * The video sink of a Session's Agora channel: frames of the channel render into [renderer]'s
 * surface, resized to each frame's size, and screenshots are copied from it.
 */
fun createVideoSink(renderer: TextureVideoRenderer, session: Session): VideoFrameScreenshotter =
    VideoFrameScreenshotter(
        renderer.getSurface2(),
        session,
        SurfaceProviderFunction(renderer, 2),
        SurfaceSizeUpdater(session.sessionId, renderer, 0),
    )
