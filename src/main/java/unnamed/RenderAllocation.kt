package unnamed

import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.TextureVideoRenderer as AndroidVideoRenderer
import unnamed.RenderRegistry as AndroidVideoRendererFactory
import unnamed.EventChannel as RenderEventChannel

// allocRender of nv_sdk_player_renders_mgr (RenderAllocationHandler.java), moved out of SuspendCalls.kt; its
// reverse, freeRender, is RenderRelease.kt.

/**
 * Creates a video renderer under a unique key and registers it with its event channel
 */
internal suspend fun registerTexture(
    handler: PluginBridgeRegistrar,
    args: Any?
): String {
    val name = try {
        val map = args as Map<*, *>?
        map?.get("tag") as String?
    } catch (ex: Exception) {
        AppLogger.warn("Failed to parse renderTag from $args, err:${Throwables.describe(ex)}", 6, null, null)
        null
    }
    val now = AppWallClock.now(true)
    val uuid = UUID.randomUUID().toString()
    val hex = PatternUtils.fitToSixChars(uuid, "0")
    val suffix = if (name?.isNotEmpty() == true) "_$name" else ""
    val key = "${now}_$hex$suffix"
    val renderer = AndroidVideoRenderer(key)
    renderer.registerTexture()
    renderer.streamProcessorRef = handler
    AppLogger.log(AppLogger.DEFAULT, "[${renderer.tag}] set renderer delegate: $handler", "AndroidVideoRenderer", 2)
    AndroidVideoRendererFactory.renders.put(key, renderer)
    val mgrMap = handler.resource as MutableMap<String, Any?>
    val channelName = "nv_sdk_player_renders_mgr_${key}_event"
    mgrMap.put(key, RenderEventChannel(channelName))
    return key
}

/**
 * The render channel's bridge as its renders' StreamProcessor: a render's new video size and crop
 * (TextureVideoRenderer.onFrameRendered) sent on the render's event channel, encoded with the bridge's Json. The
 * code does not show the event's form (CHOSEN): {"renderId", "eventType": "VideoSizeChanged", "width", "height",
 * "crop": the VideoFrameCrop or null}.
 */
internal suspend fun sendVideoSizeChange(handler: PluginBridgeRegistrar, sink: Any, tag: String, width: Int, height: Int, crop: VideoFrameCrop?): Any? {
    val json = handler.auxiliary as Json
    val event = buildJsonObject {
        put("renderId", tag)
        put("eventType", "VideoSizeChanged")
        put("width", width)
        put("height", height)
        put("crop", if (crop != null) json.encodeToJsonElement(VideoFrameCrop.serializer(), crop) else JsonNull)
    }
    return (sink as RenderEventChannel).sendEvent(json.encodeToString(JsonObject.serializer(), event))
}
