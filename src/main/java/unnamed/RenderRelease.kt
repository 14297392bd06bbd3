package unnamed

/**
 * The render channel's freeRender (PluginBridgeRegistrar variant 5), the reverse of
 * registerTexture: disposes the render of the call's key (the argument itself, or its "renderId"
 * entry) and closes that render's event channel.
 */
suspend fun releaseRender(host: PluginBridgeRegistrar, args: Any?) {
    val key = ((if (args is Map<*, *>) args["renderId"] else args) as String?)
        ?: error("Missing renderId parameter.")
    val render = RenderRegistry.renders.remove(key) as TextureVideoRenderer?
    render?.dispose()
    val channel = (host.resource as MutableMap<String, Any?>).remove(key) as EventChannel?
    channel?.awaitEvent()
}

/**
 * The render channel's task on end(): disposes every render the bridge made and closes their
 * event channels.
 */
suspend fun releaseAllRenders(host: PluginBridgeRegistrar) {
    val keys = ArrayList((host.resource as MutableMap<String, Any?>).keys)
    for (key in keys) {
        releaseRender(host, key)
    }
}
