package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The body of nv_user_manager's reportMetrics (UserRequestTask 13, posted by AuthManager.report to
 * "/client/report"): the metric's type and its detail data as the caller sends them, with the
 * signed-in user's id and this phone's udid. The server's key names are not in the code; these are
 * the caller's argument names ("type", "detailData") and the app's usual "userId" and "udid".
 */
@Serializable
class MetricsReport(
    val type: String?,
    val userId: Int,
    val udid: String?,
    val detailData: JsonElement?,
)
