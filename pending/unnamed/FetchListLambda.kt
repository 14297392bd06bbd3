package unnamed

internal class FetchListLambda(private val scope: DeviceInfo, private val repository: MilestoneRepository, private val startTime: Long, private val endTime: Long?, private val keyword: Long?, private val limit: String?, private val timestamp: Int?) {

    suspend fun invoke(): MomentsResponse {
        // The stream resolution is read once and used for every clip of every item.
        val stream = scope.resolutionOfStream()
        val storyMoments = repository.api.fetchStoryMoments(
            subject = scope.id,
            timestamp = startTime,
            startTime = endTime,
            endTime = keyword,
            type = limit,
            brightness = timestamp,
            contrast = scope.ownerId
        )
        // Each returned item becomes one MomentItem, and the order is kept. An empty item list
        // gives an empty list.
        val list = storyMoments.items.map {
            MomentItem(
                subtitle = it.title,
                time = it.durationMillis,
                title = it.muted,
                description = it.tags,
                mediaFiles = it.clips.map { fileName -> MediaFile.createFileWithDefaults(fileName, stream) },
                id = it.subtitle,
                extras = it.extras,
                visible = it.visible
            )
        }
        return MomentsResponse(storyMoments.title, list)
    }

}
