/*
 * Fetches one page of story moments for a device. Each item becomes a MomentItem whose clip names
 * are turned into media files for the device's stream resolution.
 */
package unnamed

internal class FetchListLambda(private val scope: DeviceInfo, private val repository: MilestoneRepository, private val startTime: Long, private val endTime: Long?, private val keyword: Long?, private val limit: String?, private val timestamp: Int?) {

    suspend fun invoke(): MomentsResponse {
        val stream = scope.resolutionOfStream()
        // Constructor values shift by one argument name here: startTime goes to storyId, endTime
        // to startTime, keyword to endTime, limit to startKey, and timestamp to limit.
        val storyMoments = repository.api.fetchStoryMoments(
            deviceId = scope.id,
            storyId = startTime,
            startTime = endTime,
            endTime = keyword,
            startKey = limit,
            limit = timestamp,
            ownerId = scope.ownerId
        )
        val list = storyMoments.items.map {
            MomentItem(
                subtitle = it.subtitle,
                time = it.time,
                title = it.title,
                description = it.description,
                mediaFiles = it.clips.map { fileName -> MediaFileFactory.createFile(fileName, stream, null) },
                id = it.id,
                extras = it.extras,
                visible = it.visible
            )
        }
        // The page's nextStartKey is returned unchanged alongside the mapped list.
        return MomentsResponse(storyMoments.nextStartKey, list)
    }

}
