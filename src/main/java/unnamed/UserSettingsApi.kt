package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject

/**
 * The nv_user_manager requests that the first commit names (UserManager's ResultCoroutine kinds 2
 * to 6) but holds no request for, over the app's HTTP client on the users API as UserApiClient's
 * calls. Each sends the channel call's arguments as its JSON body and answers the reply's text.
 * The paths are CHOSEN: the dynamic and notification settings are written to the paths they are
 * read from (/users/dynamicSetting, /users/notification/setting), the e-mail is sent at
 * /users/email/send, the reports go to /users/report/nps and /users/report/rate.
 */
class UserSettingsApi(private val httpClient: HttpClient) {
    /** sendEmail: (re)sends an account e-mail. */
    suspend fun sendEmail(body: JsonObject): String = postJson("/users/email/send", body)

    /** submitNPSReport: submits the NPS survey's answers. */
    suspend fun submitNPSReport(body: JsonObject): String = postJson("/users/report/nps", body)

    /** submitRateReport: submits the app rating. */
    suspend fun submitRateReport(body: JsonObject): String = postJson("/users/report/rate", body)

    /** updateDynamicSettings: writes the user's dynamic settings (getDynamicSettings reads them). */
    suspend fun updateDynamicSettings(body: JsonObject): String = postJson("/users/dynamicSetting", body)

    /** updateNotificationSetting: writes notification settings (getNotificationSetting reads them by key). */
    suspend fun updateNotificationSetting(body: JsonObject): String = postJson("/users/notification/setting", body)

    private suspend fun postJson(path: String, body: JsonObject): String = httpClient.post {
        userUrl(path, defaultHost())
        applyCommonHeaders()
        applyAuthHeaders()
        contentType(ContentType.Application.Json)
        setBody(body.toString())
    }.body()

    companion object {
        /** The instance on the app's HTTP client (AccountManager.httpClient). */
        @JvmStatic
        val shared: UserSettingsApi by lazy { UserSettingsApi(AccountManager.httpClient) }
    }
}
