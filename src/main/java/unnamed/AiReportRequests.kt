package unnamed

// nv_event_manager's upload*Report bodies (ReportSubmitCoroutine 24-29), CoroutineStateMachine3 kinds 4-8:
// each builds the AiReport and posts it through the event API. (Moved out of CoroutineStateMachine3.kt,
// which held them with other modules' jobs.)

suspend fun postAiReportBird(api: EventRepository, report: BirdNameReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    // The login check runs before birdName validation, so a missing user is reported even when
    // birdName is also empty.
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    // Only an empty string is rejected; a name of just spaces passes.
    if (report.birdName.isEmpty()) {
        throw IllegalArgumentException("birdName cannot be empty!")
    }
    val aiReport = AiReport.forBird(
        userId, report.eventId, report.subject, report.birdName, report.category, report.comment, report.timestamp
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: RecognitionReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    val recognition = report.recognition
    val aiReport = AiReport(
        "ai_recognition", userId, report.eventId, report.subject,
        RecognitionResult(recognition.label, recognition.score, recognition.imagePath),
        report.comment, report.timestamp, null
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: BirdNameReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    if (report.birdName.isEmpty()) {
        throw IllegalArgumentException("birdName cannot be empty!")
    }
    val aiReport = AiReport.forBird(
        userId, report.eventId, report.subject, report.birdName, report.category, report.comment, report.timestamp
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: HealthReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    val aiReport = AiReport(
        "unhealthy", userId, report.eventId, report.subject, null, report.comment, report.timestamp, report.health
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: HealthAlert) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    val aiReport = AiReport(
        "unhealthy", userId, report.eventId, report.subject, null, null, null, report.timestamp, report.health
    )
    reportApi.reportAiEvent(aiReport, null)
}
