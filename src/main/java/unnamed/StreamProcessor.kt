package unnamed

/**
 * What a TextureVideoRenderer (its streamProcessorRef) reports video size changes to: the event
 * sinks it holds by renderer tag, and the notice of a renderer's new size and crop on one of them.
 */
interface StreamProcessor {
    val sinks: Map<String, Any?>

    suspend fun notifyVideoSizeChange(sink: Any, tag: String, width: Int, height: Int, rotation: VideoFrameCrop?)
}
