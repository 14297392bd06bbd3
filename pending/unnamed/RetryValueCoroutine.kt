package unnamed

import kotlinx.coroutines.withContext

class RetryValueCoroutine(val source:PluginModule){
  /**
   * Input that asInt cannot convert returns null without switching to source.dispatcher.
   */
  suspend fun retryIntValue(value:Any?):Int? {
    val id = asInt(value) ?: return null
    return withContext(source.dispatcher){ retry(value, id) }
  }

  suspend fun retryIntValueWithTag(value:Any?):Int? {
    val id = asInt(value) ?: return null
    asInt(value)
    return withContext(source.dispatcher){ retryWithTag(value, id) }
  }
}
