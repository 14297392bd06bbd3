package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The account requests of ServiceRequestCoroutine (AccountManager.accountApi) over the app's HTTP
 * client. The first commit names the calls but holds no request for cases 22 to 26 (which nothing
 * calls): their paths, on the users API as UserApiClient's, and parameter names are CHOSEN, and
 * each answers the reply's text. getUserInfo is the user-info read (UserInfoStore.fetchUserInfo,
 * case 29): UserApiClient.getAccount's /users/account on the region's host, read as ResponseData
 * by its field names.
 */
class AccountApi(val httpClient: HttpClient) {

    /** POST /users/allowTransfer: whether the account's devices may be transferred ("true"/"false"). */
    suspend fun setAllowTransfer(allow: String): String = httpClient.post {
        userUrl("/users/allowTransfer", defaultHost())
        applyCommonHeaders()
        applyAuthHeaders()
        contentType(ContentType.Application.Json)
        setBody(JsonObject(mapOf("allowTransfer" to JsonPrimitive(allow.toBoolean()))).toString())
    }.body()

    /** GET /users/email: the e-mail address of the account with the given user name. */
    suspend fun getEmail(userName: String): String = httpClient.get {
        userUrl("/users/email", defaultHost())
        parameter("username", userName)
        applyCommonHeaders()
        applyAuthHeaders()
    }.body()

    /** GET /users/allowTransfer: the setting setAllowTransfer writes, for the given device. */
    suspend fun getAllowTransfer(serialNumber: String): String = httpClient.get {
        userUrl("/users/allowTransfer", defaultHost())
        parameter("serialNumber", serialNumber)
        applyCommonHeaders()
        applyAuthHeaders()
    }.body()

    /** GET /users/unsupportedServices: the cloud services the given device cannot use. */
    suspend fun getUnsupportedServices(serialNumber: String): String = httpClient.get {
        userUrl("/users/unsupportedServices", defaultHost())
        parameter("serialNumber", serialNumber)
        applyCommonHeaders()
        applyAuthHeaders()
    }.body()

    /** POST /payment/android/verify: a Play purchase (its JSON as given) for the server to verify. */
    suspend fun verifyAndroidItem(purchaseJson: String): String = httpClient.post {
        userUrl("/payment/android/verify", defaultHost())
        applyCommonHeaders()
        applyAuthHeaders()
        contentType(ContentType.Application.Json)
        setBody(purchaseJson)
    }.body()

    /** The signed-in user's record from /users/account on [region]'s host, as ResponseData. */
    suspend fun getUserInfo(communityData: Boolean, region: String): ResponseData {
        val fields = UserApiClient(httpClient).getAccount(communityData, region.ifEmpty { null }).fields
        fun text(key: String) = (fields[key] as? JsonPrimitive)?.contentOrNull
        fun long(key: String) = (fields[key] as? JsonPrimitive)?.longOrNull
        fun int(key: String) = (fields[key] as? JsonPrimitive)?.intOrNull
        return ResponseData(
            long("userId") ?: -1L, text("userName"), text("nickname"), text("email"), text("phone"),
            text("avatarUrl"), text("region"), text("countryCode"), text("language"), text("timezone"),
            long("registerTime"), int("gender"), int("birthYear"), int("level"), int("status"),
            int("vipType"), text("signature"), text("address"),
        )
    }
}
