/*
 * Wraps a StoryApi to fetch a story for a device's id and screen title, and to post a story config
 * as JSON to the config-update path through the api's client. Two top-level helpers turn a
 * FlowCollector into a suspend callback and pass an update to a handler.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ConfigUpdateTask(private val api: StoryApi) {

  suspend fun execute(deviceInfo: DeviceInfo): MilestoneResponse? {
    // Returns whatever fetchStory returns, null included, with no fallback here.
    return api.fetchStory(deviceInfo.deviceId, deviceInfo.screenTitle)
  }

  suspend fun updateConfig(config: StoryConfig?) {
    api.client.post {
      url("/story/configUpdate")
      setBody(config)
      contentType(ContentType.Application.Json)
    }
  }

}

// Forwards every received value to the given collector
fun forwardTo(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { value -> collector.emit(value) }

suspend fun handleUpdate(handler: UpdateHandler, update: Update): Any? {
  return handler.handle(update)
}
