package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// The requests of nv_story_manager's confirmStoryEnd and updateStoryConfig (StoryMilestoneRequests.kt),
// run on the repository's dispatcher. updateStoryConfig's path is the one the code names
// (/story/configUpdate, ConfigUpdateTask); confirmStoryEnd's POST /story/confirm with
// StoryEndConfirmRequest is CHOSEN, beside /story/milestone/confirm.

/** confirmStoryEnd: confirms the end of a device's story. completion is the block's own continuation (null). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MilestoneStoryRequest(
    repository: MilestoneRepository,
    storyId: Long,
    serialNumber: String,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    repository.api.client.post {
        RequestUrls.applyPath(this, "/story/confirm", null, 4)
        addTraceHeaders()
        contentType(ContentType.Application.Json)
        setBody(StoryEndConfirmRequest(storyId, serialNumber))
    }
}

/** updateStoryConfig: saves the story configuration (AI detection, the times a day and their start). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun StoryConfigUpdateTask(repository: MilestoneRepository, config: StoryConfig): suspend CoroutineScope.() -> Unit = {
    val json = Json.encodeToString(StoryConfigSerializer.INSTANCE as KSerializer<StoryConfig>, config)
    repository.api.client.post {
        RequestUrls.applyPath(this, "/story/configUpdate", null, 4)
        addTraceHeaders()
        setBody(TextContent(json, ContentType.Application.Json))
    }
}
