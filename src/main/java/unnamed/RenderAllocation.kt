package unnamed

import java.util.UUID
import unnamed.TextureVideoRenderer as AndroidVideoRenderer
import unnamed.RenderRegistry as AndroidVideoRendererFactory
import unnamed.EventChannel as RenderEventChannel

// allocRender of nv_sdk_player_renders_mgr (SuspendTask3.java), moved out of SuspendTask3.kt; its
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
    val now = Clock2.now(true)
    val uuid = UUID.randomUUID().toString()
    val hex = PatternUtils.fitToSixChars(uuid, "0")
    val suffix = if (name?.isNotEmpty() == true) "_$name" else ""
    val key = "${now}_$hex$suffix"
    val renderer = AndroidVideoRenderer(key)
    renderer.registerTexture()
    renderer.rendererDelegate = handler
    AppLogger.log(AppLogger.DEFAULT, "[${renderer.tag}] set renderer delegate: $handler", "AndroidVideoRenderer", 2)
    AndroidVideoRendererFactory.renders.put(key, renderer)
    val mgrMap = handler.resource as MutableMap<String, Any?>
    val channelName = "nv_sdk_player_renders_mgr_${key}_event"
    mgrMap.put(key, RenderEventChannel(channelName))
    return key
}
