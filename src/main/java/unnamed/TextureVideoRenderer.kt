/*
 * Wraps a Flutter texture-backed Surface for one video renderer identified by its tag.
 * registerTexture must run before getSurface, and it and dispose create and release the texture on
 * the main dispatcher. Each frame passes through onFrameRendered, which resizes the surface and
 * reports a size change only when width or height differs from the last frame, then forwards the
 * pts and OSD flag to the callback.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import android.view.Surface
import io.flutter.view.TextureRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextureVideoRenderer(@JvmField val tag: String) {
    var texture: TextureHandle? = null
        private set
    private var listener: ((Long, Boolean) -> Unit)? = null
    private var released = false
    /**
     * These hold the last frame size and both start at 0, so the first frame with a nonzero size
     * counts as a change.
     */
    private var width = 0
    private var height = 0

    /** The render channel's bridge that made this render (allocRender sets it): it sends the size changes. */
    var streamProcessorRef: StreamProcessor? = null

    fun getSurface(): Surface {
        val texture = texture
            ?: error("You must execute init() first to apply a Texture before get Surface.")
        return texture.registration.producer.surface
    }

    /** The surface, or null while no texture is registered (DecoderEngines' initial surface). */
    fun getSurface2(): Surface? {
        val texture = texture ?: return null
        return texture.registration.producer.surface
    }

    suspend fun registerTexture() {
        texture = withContext(Dispatchers.Main.immediate) {
            createTextureHandle(tag)
        }

        AppLogger.debug("[$tag] register texture with textureId: ${texture?.textureId}", "AndroidVideoRenderer")
    }

    suspend fun dispose() {
        AppLogger.debug("[$tag] dispose", "AndroidVideoRenderer")
        AppLogger.debug("[$tag] release", "AndroidVideoRenderer")
        // The reference is cleared before release, so afterwards getSurface2 returns null and
        // updateSurfaceSize resizes nothing.
        texture = null
        withContext(Dispatchers.Main.immediate) {
            releaseTexture(tag)
        }
        released = true
    }

    fun onFrameRendered(width: Int, height: Int, pts: Long, hasOSD: Boolean, rotation: VideoFrameCrop?) {
        AppLogger.debug(TextureVideoRenderer::class.java, "Render PTS: $pts, hasOSD: $hasOSD")

        // For example, frames of 1280x720 and then 1920x1080 each trigger a resize, but a second
        // 1920x1080 frame skips this block.
        if (this.width != width || this.height != height) {
            updateSurfaceSize(width, height)

            this.width = width
            this.height = height

            streamProcessorRef?.let { processor ->
                // Only the renderer still registered under this tag may report size changes
                if (RenderRegistry.renders[tag] != this) {
                    AppLogger.warn("[$tag] onVideoSizeChanged: renderer is removed!", "RendererManager")
                } else {
                    val sink = processor.sinks[tag]
                    if (sink != null) {
                        // The notification runs in a GlobalScope coroutine, so this method returns
                        // without waiting for it.
                        GlobalScope.launch {
                            processor.notifyVideoSizeChange(sink, tag, width, height, rotation)
                        }
                    }
                }
            }
        }

        listener?.invoke(pts, hasOSD)
    }

    fun setRendererCallback(callback: ((Long, Boolean) -> Unit)?) {
        this.listener = callback
        AppLogger.debug("[$tag] set renderer callback: $callback", "AndroidVideoRenderer")
    }

    fun updateSurfaceSize(width: Int, height: Int) {
        try {
            AppLogger.debug(
                "[$tag] updateSurfaceSize -> ${width}x${height}, textureId=${texture?.textureId}",
                "AndroidVideoRenderer"
            )
            texture?.let { it.resize(width, height) }
        } catch (t: Throwable) {
            AppLogger.error(
                TextureVideoRenderer::class.java,
                "Failed to update SurfaceProducer size to ${width}x${height}. cause:${t.message}"
            )
        }
    }
}
