@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The handlers of nv_sdk_player_snapshot (PluginModule variant 1): kind 1 answers getSnapshotImageUrl
 * (the URL of the device's latest snapshot image), kind 0 getSnapshotImageInfo (the image's URL, size
 * and time as JSON). The call's argument is the device's numeric id.
 */
class RetryValueCoroutine(val source:PluginModule, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Input that asInt cannot convert returns null without switching to source.dispatcher.
   */
  suspend fun retryIntValue(value:Any?):String? {
    val id = asInt(value) ?: return null
    return withContext(source.dispatcher){ fetchSnapshotImageUrl(value, id) }
  }

  suspend fun retryIntValueWithTag(value:Any?):String? {
    val id = asInt(value) ?: return null
    asInt(value)
    return withContext(source.dispatcher){ fetchSnapshotImageInfo(value, id) }
  }

  /** The channel calls the handler with the call's argument; the answer comes back through completion. */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?, completion: Any?): Any? =
    (suspend { if (kind == 1) retryIntValue(value) else retryIntValueWithTag(value) })
      .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

  /** The registered handler is never resumed itself (invoke runs each call as its own coroutine). */
  override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/** A channel argument as an Int: any number, or a string holding a whole number; anything else is null. */
private fun asInt(value: Any?): Int? = NumberUtils.toLong(value)?.toInt()

@Suppress("UNUSED_PARAMETER")
private suspend fun fetchSnapshotImageUrl(value: Any?, deviceId: Int): String? =
  SnapshotImageApi.fetchSnapshotImageInfo(deviceId).url

@Suppress("UNUSED_PARAMETER")
private suspend fun fetchSnapshotImageInfo(value: Any?, deviceId: Int): String =
  Json.encodeToString(SnapshotImageApi.fetchSnapshotImageInfo(deviceId))
