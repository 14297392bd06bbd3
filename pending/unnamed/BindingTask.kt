package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netviewtech.sdk.http.NVHttpResponseException
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

class BindingTask(val requestId: String, val region: String, val payload: String?, val index: Int) {
    /**
     * Index picks the operation: 0 binds or polls a pairing, 1 runs case 0 on the background
     * dispatcher and returns JSON.
     */
    suspend operator fun invoke() = when(index) {
        0 -> {
            // Ids with the "$Nv_" prefix name a pairing already pending; an unknown one throws
            // rather than starting a new bind.
            if (requestId.startsWith("\$Nv_"))
                PairBinder.pendingPairs[requestId]?.let { task->
                    val e1 = task.error1
                    val e2 = task.error2
                    // An error pair is reported only when both errors are set; with just one, the
                    // result has none.
                    if (e1 != null && e2 != null) {
                        AppHelper.errorMessage(6, null, "[${task.id}] binding step error: state:${task.state}/${task.pendingState}, errr1:$e1, error2:$e2!", null)
                        BindingResult(
                            id = task.id,
                            state = maxOf(task.state, task.pendingState),
                            device = DeviceDetail(task.deviceSn, task.deviceId, task.bindTime),
                            owner = OwnerDetail(task.ownerId, task.ownerName),
                            error = OptionalStringPair(e1.toString(), e2.toString())
                        )
                    } else
                        BindingResult(
                            id = task.id,
                            state = task.state.coerceAtLeast(task.pendingState),
                            device = DeviceDetail(task.deviceSn, task.deviceId, task.bindTime),
                            owner = OwnerDetail(task.ownerId, task.ownerName)
                        )
                } ?: throw NVHttpResponseException("request id not found", ApiResultCode.UnknownException.value, null)
            else {
                PairBinder.bindDevice(requestId, region, payload) as BindingResult
            }
        }
        1 -> {
            val res = withContext(Dispatchers.IO) { BindingTask(requestId, region, payload, 0)() }
            Json.encode(BindingResult.serializer(), res as BindingResult)
        }
        // Register and the two logins are UserLoginTask now.
        else -> throw IllegalArgumentException("BindingTask: no operation $index")
    }
}
