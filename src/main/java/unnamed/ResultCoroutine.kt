package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The user module's request handlers that reply with the server's result, built by UserManager with
 * itself, a null completion and a kind: 0 getActivityList, 1 mergeFacebookAccount, 2 sendEmail,
 * 3 submitNPSReport, 4 submitRateReport, 5 updateDynamicSettings, 6 updateNotificationSetting.
 * Kinds 2 to 6 have no request in the code: UserSettingsApi writes them (paths chosen), each sending
 * the call's arguments as its body and answering the reply's text.
 */
class ResultCoroutine(
    private val manager: UserManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        val args = p1 as Map<*, *>?
        return when (kind) {
            // Each argument named like a filter of the request is passed on; the group by its code.
            0 -> {
                val request = ActivityListRequest(
                    args?.get("countryCode") as String?,
                    ActivityGroup(args?.get("group") as String?),
                    args?.get("locale") as String?,
                    (args?.get("offset") as Number?)?.toInt(),
                    (args?.get("limit") as Number?)?.toInt(),
                    args?.get("category") as String?
                )
                val items = withContext(manager.dispatcher) {
                    AppServices.accountManager.apiClient.getActivityList(request)
                }
                Json.Default.encodeToString(TimestampedItems.Companion.serializer(), items)
            }

            // The arguments are the merge request's body, sent as they came.
            1 -> {
                val request = MergeRequest(JsonObject(args.orEmpty().entries.associate { (k, v) -> k.toString() to toJson(v) }))
                val response = withContext(manager.dispatcher) {
                    AppServices.accountManager.apiClient.mergeFacebookAccount(request)
                }
                Json.Default.encodeToString(MergeFacebookAccountResponse.serializer(), response)
            }

            2 -> withContext(manager.dispatcher) { UserSettingsApi.shared.sendEmail(body(args)) }
            3 -> withContext(manager.dispatcher) { UserSettingsApi.shared.submitNPSReport(body(args)) }
            4 -> withContext(manager.dispatcher) { UserSettingsApi.shared.submitRateReport(body(args)) }
            5 -> withContext(manager.dispatcher) { UserSettingsApi.shared.updateDynamicSettings(body(args)) }
            else -> withContext(manager.dispatcher) { UserSettingsApi.shared.updateNotificationSetting(body(args)) }
        }
    }

    /** The call's arguments as a JSON object, sent as they came. */
    private fun body(args: Map<*, *>?) = JsonObject(args.orEmpty().entries.associate { (k, v) -> k.toString() to toJson(v) })

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is List<*> -> kotlinx.serialization.json.JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }
}
