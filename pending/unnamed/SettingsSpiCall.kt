/*
 * Builds the headers and query parameters for a Crashlytics settings request and turns the HTTP
 * response into a JSONObject. addRequestHeaders and createSettingsParams read a SettingsRequest to
 * fill a ConsumeCallback and a map. parseSettingsResponse uses url, set beforehand, only in its
 * log messages, and returns null when the status or the body is unusable. The companion also holds
 * a shared volatile settingsService field and a LOCK object.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import org.json.JSONObject
import java.net.HttpURLConnection
import kotlin.jvm.Volatile
import com.google.firebase.crashlytics.internal.network.HttpResponse

class SettingsSpiCall {

    @JvmField
    var url: String? = null

    fun parseSettingsResponse(httpResponse: HttpResponse): JSONObject? {
        val integrationConfigId = url
        val statusCode = httpResponse.code()

        val logger = CrashLogger.instance

        logger.debug("Settings response code was: $statusCode")

        // Only statuses 200, 201, 202 and 203 count as success; for example, 204 or 404 logs an
        // error and returns null without reading the body.
        if (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_CREATED && statusCode != HttpURLConnection.HTTP_ACCEPTED && statusCode != HttpURLConnection.HTTP_NOT_AUTHORITATIVE) {
            val errorMessage = StringFormat.format("Settings request failed; (status: ", statusCode, ") from ", integrationConfigId)

            // The error goes straight to android Log, and only when the logger allows the ERROR
            // level.
            if (logger.isLoggable(Log.ERROR)) {
                Log.e("FirebaseCrashlytics", errorMessage, null)
            }

            return null
        }

        val responseBody = httpResponse.body()

        // A body that isn't a JSON object makes the JSONObject constructor throw; the cause and
        // the raw body are both logged, and null is returned.
        return try {
            JSONObject(responseBody)
        } catch (e: Exception) {
            logger.error("Failed to parse settings JSON from $integrationConfigId", e)
            logger.error("Settings response $responseBody", null)
            null
        }
    }

    companion object {
        @JvmStatic
        fun addRequestHeaders(tw: ConsumeCallback, pn: SettingsRequest) {
            val str = pn.appId
            // The app id, OS versions and installation id are optional and skipped when null,
            // while the client type, client version, Accept and device model headers are always
            // added.
            if (str != null) {
                tw.addHeader("X-CRASHLYTICS-GOOGLE-APP-ID", str)
            }
            tw.addHeader("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            tw.addHeader("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.6")
            tw.addHeader("Accept", "application/json")
            tw.addHeader("X-CRASHLYTICS-DEVICE-MODEL", pn.deviceModel)
            val str2 = pn.osBuildVersion
            if (str2 != null) {
                tw.addHeader("X-CRASHLYTICS-OS-BUILD-VERSION", str2)
            }
            val str3 = pn.osDisplayVersion
            if (str3 != null) {
                tw.addHeader("X-CRASHLYTICS-OS-DISPLAY-VERSION", str3)
            }
            val str4 = pn.installation.identity.id
            if (str4 != null) {
                tw.addHeader("X-CRASHLYTICS-INSTALLATION-ID", str4)
            }
        }

        @JvmStatic
        fun createSettingsParams(pn: SettingsRequest): HashMap<String, String?> {
            val hashMap = HashMap<String, String?>()
            hashMap.put("build_version", pn.buildVersion)
            hashMap.put("display_version", pn.displayVersion)
            hashMap.put("source", pn.source.toString())
            val str = pn.instance
            // instance is added only when it is non-null and non-empty; the other three keys are
            // always present, even when their values are null.
            if (!TextUtils.isEmpty(str)) {
                hashMap.put("instance", str)
            }
            return hashMap
        }

        @Volatile
        @JvmField
        var settingsService: RtspHeaders? = null

        @JvmField
        val LOCK = Any()
    }

}
