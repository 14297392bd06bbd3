package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

// The bodies of nv_story_manager's updateStoryConfig, confirmStoryMilestone and confirmStoryEnd
// (StoryManager). (Moved out of ApiTaskContinuation.kt, which held them with other modules' tasks.)

suspend fun saveMilestoneStory(p: Map<String, Any>?): Any? {
    val storyId = LongUtils.parseLong(p?.get("storyId"))
    if (storyId == null) {
        Logger.error("Missing milestoneId")
        return null
    }
    val serialNumber = p?.get("serialNumber") as String?
    if (serialNumber == null) {
        Logger.error("Missing milestoneId")
        return null
    }
    val repository = MilestoneRepository.DEFAULT
    withContext(
        repository.scope,
        MilestoneStoryRequest(repository, storyId, serialNumber, null)
    )
    // Null is returned after a successful save too, so callers cannot tell success from missing
    // parameters.
    return null
}

suspend fun setMilestoneEnd(p: Map<String, Any>?): Any? {
    val milestoneId = LongUtils.parseLong(p?.get("milestoneId"))
    if (milestoneId == null) {
        Logger.error("Missing milestoneId")
        return null
    }
    val end = p?.get("end") as Boolean?
    if (end == null) {
        Logger.error("Missing end")
        return null
    }
    val repository = MilestoneRepository.DEFAULT
    withContext(
        repository.scope,
        MilestoneConfirmCoroutine(repository, milestoneId, end, null, 1) as suspend CoroutineScope.() -> Any?
    )
    return null
}

suspend fun updateTimesADayConfig(p: Map<String, Any>?): Any? {
    val config = p?.get("config") as String?
    if (config == null) {
        Logger.error("Missing timesADay")
        return null
    }
    // Malformed config JSON throws here and is not caught, so the request is never sent.
    val parsedConfig = Json.Default.decodeFromString(
        StoryConfig.serializer(), config
    )
    val repository = MilestoneRepository.DEFAULT
    withContext(
        repository.scope,
        StoryConfigUpdateTask(repository, parsedConfig as StoryConfig)
    )
    return null
}
