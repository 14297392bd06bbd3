package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.withContext

// getMilestoneTips of nv_story_manager (StoryMomentHandler 7): the tips text of a story's milestone.
// The first commit holds no request for it: GET /story/milestone/tips with storyId and milestoneId,
// answering {"data": "<tips>"} as the other story reads do (StoryDataResponse), is CHOSEN.

/** GET /story/milestone/tips: the tips of one milestone of a story. */
suspend fun MilestoneApi.fetchMilestoneTips(storyId: Long, milestoneId: Long): StoryDataResponse<String> =
    client.get {
        RequestUrls.applyPath(this, "/story/milestone/tips", null, 4)
        parameter("storyId", storyId)
        parameter("milestoneId", milestoneId)
        addTraceHeaders()
    }.body()

/** The tips of a story's milestone; the request runs on the repository's dispatcher. */
suspend fun MilestoneRepository.loadMilestone(storyId: Long, milestoneId: Long): String =
    withContext(scope) { api.fetchMilestoneTips(storyId, milestoneId) }.data
