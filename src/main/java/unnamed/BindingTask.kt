/*
 * Serves pairing requests by operation index. Case 0 either reads the progress of a pending
 * pairing from PairBinder.pendingPairs or starts a new bind. Case 1 runs case 0 on the IO
 * dispatcher and serializes its BindResult to a JSON string. Any other index throws.
 */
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
    suspend operator fun invoke(): Any = when(index) {
        0 -> {
            if (requestId.startsWith("\$Nv_"))
                // An unknown pending id throws NVHttpResponseException carrying
                // ApiResultCode.UnknownException.
                PairBinder.pendingPairs[requestId]?.let { task->
                    val e1 = task.error1
                    val e2 = task.error2
                    // A pairing with no state yet reports SEARCHING_DEVICE.
                    val state = task.state ?: DeviceSetupState.SEARCHING_DEVICE
                    // Errors are logged and reported only when both are set; one error alone
                    // yields a result without error text. Either way the reported state is the
                    // greater of state and pendingState.
                    if (e1 != null && e2 != null) {
                        AppHelper.errorMessage(6, null, "[${requestId}] binding step error: state:${task.state}/${task.pendingState}, errr1:$e1, error2:$e2!", null)
                        BindResult(
                            task.serialNumber, null,
                            maxOf(state, task.pendingState),
                            BindStepInfo(requestId, PairBinder.nextId(), "$e1, $e2")
                        )
                    } else
                        BindResult(
                            task.serialNumber, null,
                            state.coerceAtLeast(task.pendingState),
                            BindStepInfo(requestId, PairBinder.nextId(), null)
                        )
                } ?: throw NVHttpResponseException("request id not found", ApiResultCode.UnknownException.value, null)
            else {
                PairBinder.bindDevice(requestId, region, payload)
            }
        }
        1 -> {
            // A fresh task with index 0 does the work, so this case shares case 0's lookup and its
            // exceptions.
            val res = withContext(Dispatchers.IO) { BindingTask(requestId, region, payload, 0)() }
            Json.encodeToString(BindResult.serializer(), res as BindResult)
        }
        // Register and the two logins are UserLoginTask now.
        else -> throw IllegalArgumentException("BindingTask: no operation $index")
    }
}
