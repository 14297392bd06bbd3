package unnamed

import java.util.Locale
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

/**
 * The account requests of nv_user_manager that run on its dispatcher: registering by email code
 * (2), logging in by password (3) and by verification code (others), through the session manager.
 * (Split out of BindingTask, which merged them with the device binding.)
 */
class UserLoginTask(val requestId: String, val region: String, val payload: String?, val index: Int) {
    suspend operator fun invoke() = when(index) {
        2 -> AppServices.authManager.register(requestId, region, payload)
        // The tag is the lowercase language and uppercase country, so en_US gives "en-US".
        3 -> AppServices.authManager.authenticate(requestId, region, Strings.join(Locale.getDefault().language.lowercase(), "-", Locale.getDefault().country.uppercase()), payload)
        else -> {
            val result = AppServices.authManager.authByPassword(
                requestId,
                null,
                Locale.getDefault().language.lowercase()+"-"+Locale.getDefault().country.uppercase(),
                region,
                payload
            )
            // Reply as a JSON object with the result code and, when known, whether a password is set
            val map = LinkedHashMap<String, JsonElement>()
            map["code"] = JsonPrimitive(result.code)
            result.data?.let { map["hasPassword"] = JsonPrimitive(it) }
            JsonObject(map).toString()
        }
    }
}
