package unnamed

import unnamed.FeedbackTask as ConnectAction
import android.util.Log
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// The bodies of nv_support_manager's customerFeedback and uploadUserOperationRecords
// (SupportManager). (Moved out of ApiTaskContinuation.kt, which held them with other modules' tasks.)

suspend fun submitCustomerFeedback(p: Map<String, Any>?): Any? {
    val contactId = p?.get("initialContactId") as String?
    val rate = p?.get("satisfaction") as Int?
    val feedback = p?.get("feedback") as String?
    if (contactId == null || contactId.isBlank() || rate == null)
        // A missing or blank contact ID, or a missing rating, is skipped silently with Unit and
        // nothing is logged.
        return Unit

    try {
        withContext(
            Dispatchers.IO,
            ConnectAction(9, null, rate, contactId, feedback) as suspend CoroutineScope.() -> Any?
        )
    } catch (e: Exception) {
        // Failures are logged and swallowed, so the caller gets Unit whether or not the send
        // succeeded.
        AppHelper.logThrowable(Log.INFO, e,
            "customer feedback failed", null)
    }
    return Unit
}

suspend fun uploadUserOperationRecords(p: Map<String, Any>?): Any? {
    val contactId = p?.get("initialContactId") as String?
    val recordsJson = p?.get("records") as String?
    if (contactId == null || contactId.isBlank() || recordsJson == null || recordsJson.isBlank())
        // Blank records JSON is skipped like missing records, so "" never reaches the decoder.
        return Unit

    try {
        val records = Json.decodeFromString(
            ListSerializer(UserOperationRecord.Companion.serializer()), recordsJson
        )
        CustomerTicketPageViewJob(contactId, records).queryRegionTask()
    } catch (e: Exception) {
        // This also catches decode errors from the records JSON, so malformed input never reaches
        // the job.
        AppHelper.logThrowable(Log.INFO, e,
            "upload user operation record failed", null)
    }
    return Unit
}
