package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class AudioSessionPublisher(
    private val bridgeChannel: NvChannelBridge,
    private val dispatcher: CoroutineContext,
) {

  /**
   * Exceptions from encoding or sending are logged and not rethrown, so callers see no failure.
   */
  suspend fun publishEvent(event: AudioSessionEvent) {
    try {
      withContext(dispatcher) {
        withContext(dispatcher) {
          val serialized = jsonFormatter.encodeToString(AudioSessionEvent.serializer(), event)
          bridgeChannel.eventChannel.sendEvent(serialized)
        }
      }
    } catch (e: Exception) {
      Logger.log(4, e, "Failed to publish AudioSession event: ${e.message}", null)
    }
  }
}
