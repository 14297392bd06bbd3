package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AudioSessionPublisher(
    private val bridgeChannel: NvChannelBridge,
    private val dispatcher: CoroutineContext,
) : Function2<Any?, Any?, Any?> {
  private var event: AudioSessionEvent? = null

  /**
   * The form the audio-session listener (CallbackDispatcher2 kind 2) launches it in: one event, sent on
   * the bridge's scope.
   */
  constructor(bridgeChannel: NvChannelBridge, event: AudioSessionEvent, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    this(bridgeChannel, bridgeChannel.scope) {
    this.event = event
  }

  /** Launched (scope, continuation), it publishes the event it was built with. */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, completion: Any?): Any? =
    (suspend { event?.let { publishEvent(it) }; Unit }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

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
