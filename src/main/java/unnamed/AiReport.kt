package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of POST /devices/event/aiReport (EventApiService.reportAiEvent): the user's feedback on
 * an event's or a story's AI result, built by the report functions of AiReportRequests.kt
 * (nv_event_manager's upload*Report methods). type is "ai_recognition", "unhealthy", or for a bird
 * report the report's category. The JSON names are the field names (not shown in the code).
 */
@Serializable
class AiReport(
    @JvmField val type: String?,
    @JvmField val userId: Int,
    @JvmField val eventId: String?,
    @JvmField val subject: String?,
    @JvmField val birdName: String?,
    @JvmField val recognition: RecognitionResult?,
    @JvmField val comment: String?,
    @JvmField val timestamp: Long?,
    @JvmField val health: String?,
) {
    /** A report without a bird name (recognition and health reports). */
    constructor(
        type: String?, userId: Int, eventId: String?, subject: String?, recognition: RecognitionResult?,
        comment: String?, timestamp: Long?, health: String?,
    ) : this(type, userId, eventId, subject, null, recognition, comment, timestamp, health)

    companion object {
        /** A bird report: the bird the user names, under the report's category as its type. */
        fun forBird(
            userId: Int, eventId: String?, subject: String?, birdName: String, category: String?,
            comment: String?, timestamp: Long?,
        ): AiReport = AiReport(category, userId, eventId, subject, birdName, null, comment, timestamp, null)
    }
}

/** The AI's recognition that a report is about: its label, score and the image it was made on. */
@Serializable
class RecognitionResult(@JvmField val label: String?, @JvmField val score: Double?, @JvmField val imagePath: String?)

// The reports the Flutter side sends with nv_event_manager's upload*Report methods (ReportSubmitCoroutine
// 24-29 reads them from the call's arguments under these field names).

/** uploadAIReport / uploadStoryAIReport: feedback on the AI's recognition of an event or story. */
class RecognitionReport(
    @JvmField val eventId: String?,
    @JvmField val subject: String?,
    @JvmField val recognition: RecognitionResult,
    @JvmField val comment: String?,
    @JvmField val timestamp: Long?,
)

/** uploadNoBirdsReport / uploadStoryNoBirdsReport: the bird named, under the report's category. */
class BirdNameReport(
    @JvmField val eventId: String?,
    @JvmField val subject: String?,
    @JvmField val birdName: String,
    @JvmField val category: String?,
    @JvmField val comment: String?,
    @JvmField val timestamp: Long?,
)

/** uploadUnhealthyReport: an "unhealthy" report with the user's comment. */
class HealthReport(
    @JvmField val eventId: String?,
    @JvmField val subject: String?,
    @JvmField val comment: String?,
    @JvmField val timestamp: Long?,
    @JvmField val health: String?,
)

/** uploadStoryUnhealthyReport: an "unhealthy" report without a comment. */
class HealthAlert(
    @JvmField val eventId: String?,
    @JvmField val subject: String?,
    @JvmField val timestamp: Long?,
    @JvmField val health: String?,
)
