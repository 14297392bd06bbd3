package unnamed

import io.flutter.view.TextureRegistry

/**
 * The texture a TextureVideoRenderer draws into: the id the Flutter side shows it by, and its
 * registration, whose producer is the SurfaceProducer the engine's renderer made for it.
 */
class TextureHandle(val textureId: Long, val registration: Registration) {
    /** The producer as it stands registered in the texture bridge (TextureBridge.producers). */
    class Registration(val producer: TextureRegistry.SurfaceProducer)

    /** Sets the size of the producer's surface to the video's size. */
    fun resize(width: Int, height: Int) {
        registration.producer.setSize(width, height)
    }
}

/**
 * Makes a SurfaceProducer with the engine's renderer and registers it in the texture bridge under
 * tag, as BleWifiCoroutine's register case does; null while no bridge is set. Call on the main
 * thread.
 */
fun createTextureHandle(tag: String): TextureHandle? {
    val bridge = TextureBridgeHolder.bridge ?: return null
    val producer = bridge.engine.renderer.createSurfaceProducer(TextureRegistry.SurfaceLifecycle.manual)
    bridge.producers[tag] = producer
    AppLogger.info("[$tag] register SurfaceProducer textureId=${producer.id()}", "FKBridgeTextureRegistry")
    return TextureHandle(producer.id(), TextureHandle.Registration(producer))
}

/**
 * Releases the SurfaceProducer registered under tag and removes it from the texture bridge, as
 * BleWifiCoroutine's unregister case does; nothing happens while no bridge is set.
 */
fun releaseTexture(tag: String) {
    val bridge = TextureBridgeHolder.bridge ?: return
    val producer = bridge.producers[tag] as TextureRegistry.SurfaceProducer?
    AppLogger.info("[$tag] unregister SurfaceProducer textureId=${producer?.id()}", "FKBridgeTextureRegistry")
    producer?.release()
    bridge.producers.remove(tag)
}
