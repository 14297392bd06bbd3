@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Handlers of the collection calls, by kind (NetvueBridgeHandler mode 2): 21 deleteCollection,
 * 22 publishCollection, 23 reportCommunityCollection (reportCommunity of SuspendTask.kt, with the
 * call's "collectionId" and its "reason" list); kinds 21 and 22 send CollectionActions.kt's requests
 * for the call's "collectionId". Kinds 24-29 are nv_event_manager's
 * upload*Report methods (DeviceEventBridge): 24 uploadAIReport, 25 uploadNoBirdsReport, 26 uploadStoryAIReport,
 * 27 uploadStoryNoBirdsReport, 28 uploadStoryUnhealthyReport, 29 uploadUnhealthyReport; the argument keys are
 * the report models' field names (AiReport.kt), a bird report's category defaulting to "no_birds".
 */
class ReportSubmitCoroutine(arity: Int, completion: Continuation<*>?, val kind: Int) : SuspendCallLambda(completion) {
    override fun copy(completion: Continuation<*>?): SuspendCallLambda = ReportSubmitCoroutine(2, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? =
        (suspend { run(args as Map<String, Any?>?) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(params: Map<String, Any?>?): Any? = when (kind) {
        21 -> deleteCollection(params)
        22 -> publishCollection(params)
        23 -> {
            val collectionId = (params?.get("collectionId") as String?)?.toLongOrNull()
                ?: throw IllegalArgumentException("Missing collectionId")
            val reason = params?.get("reason") as List<*>?
                ?: throw IllegalArgumentException("Missing reason")
            reportCommunity(collectionId, ArrayList(reason))
            Json.Default.encodeToString(Unit.serializer(), Unit)
        }
        // nv_event_manager's reports (DeviceEventBridge), each posted by its report function of
        // AiReportRequests.kt (CoroutineStateMachine3 kinds 4-8) through EventRepository.DEFAULT's API.
        24, 26 -> report { postAiReport(EventRepository.DEFAULT, RecognitionReport(params.text("eventId"), params.text("subject"), params.recognition(), params.text("comment"), params.time())) }
        25 -> report { postAiReport(EventRepository.DEFAULT, BirdNameReport(params.text("eventId"), params.text("subject"), params.text("birdName") ?: "", params.text("category") ?: "no_birds", params.text("comment"), params.time())) }
        27 -> report { postAiReportBird(EventRepository.DEFAULT, BirdNameReport(params.text("eventId"), params.text("subject"), params.text("birdName") ?: "", params.text("category") ?: "no_birds", null, params.time())) }
        29 -> report { postAiReport(EventRepository.DEFAULT, HealthReport(params.text("eventId"), params.text("subject"), params.text("comment"), params.time(), params.text("health"))) }
        28 -> report { postAiReport(EventRepository.DEFAULT, HealthAlert(params.text("eventId"), params.text("subject"), params.time(), params.text("health"))) }
        else -> throw IllegalStateException("ReportSubmitCoroutine has no handler of kind $kind.")
    }

    private suspend fun report(post: suspend () -> Unit): String {
        post()
        return Json.Default.encodeToString(Unit.serializer(), Unit)
    }

    private fun Map<String, Any?>?.text(key: String): String? = this?.get(key)?.toString()

    private fun Map<String, Any?>?.time(): Long? = (this?.get("timestamp") as Number?)?.toLong()

    /** The report's "recognition" map: the AI's label, score and image path. */
    private fun Map<String, Any?>?.recognition(): RecognitionResult {
        val map = this?.get("recognition") as Map<*, *>?
        return RecognitionResult(map?.get("label") as String?, (map?.get("score") as Number?)?.toDouble(), map?.get("imagePath") as String?)
    }
}
