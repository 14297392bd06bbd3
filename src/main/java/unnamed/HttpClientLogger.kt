package unnamed

import io.ktor.client.plugins.logging.Logger

/**
 * The HTTP client's logger, which ValueMapper kind 5 sets on the Logging plugin's configuration:
 * each line goes to AppLog under the tag "HttpClient". (SubtitleFeatureFactory kind 8's role, moved
 * out of that merged class.)
 */
class HttpClientLogger : Logger {
  override fun log(enum: String) {
    AppLog.logTagged(AppLog.instance, "HTTP$enum", "HttpClient", 2)
  }
}
