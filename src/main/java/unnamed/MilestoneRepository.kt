/*
 * Runs MilestoneApi calls and turns their responses into story models for the app. Each fetch
 * performs only the API call inside withContext on this instance's scope, then unwraps or maps the
 * result on the caller's context after withContext returns. Single values come from the response's
 * data field. Story lists and details become StoryEntry, StoryItem, StoryDetail and StoryMoment
 * objects with media built by MediaFileFactory. DEFAULT supplies a shared instance bound to
 * AccountManager's milestone API.
 */
package unnamed

import kotlinx.coroutines.withContext

class MilestoneRepository(
    val api: MilestoneApi
) {
    /**
     * Built once per repository and used as the coroutine context for every API call in this
     * class.
     */
    val scope = ThrowableUtils2.newNamedScheduledExecutor(
        3,
        "acme.story.mgr"
    )
    /**
     * Only the API call runs on the repository scope. Mapping the result into StoryDetail happens
     * back on the caller's context. Clip and image lists arrive comma-separated and each name becomes a
     * media file (MediaFileFactory), sized by its name or else the device's stream resolution.
     */
    suspend fun fetchStory(device: DeviceInfo, startTime: Long?): StoryDetail = withContext(scope) {
        api.fetchStoryDetail(device, startTime)
    }.let {
        val cdnUrl = device.resolutionOfStream()
        StoryDetail(
            it.id,
            it.description,
            it.duration,
            it.peekImage,
            it.totalShare,
            it.totalLike,
            it.dislike,
            it.moments?.map { sing ->
                StoryMoment(
                    sing.id,
                    sing.content,
                    sing.peekImage,
                    sing.shareUrl,
                    sing.dislike,
                    sing.videoClipUrls?.split(",")?.map { fileName ->
                        MediaFileFactory.createFile(fileName, cdnUrl, null)
                    },
                    sing.like,
                    sing.imageList?.split(",")?.map { fileName ->
                        MediaFileFactory.createFile(fileName, cdnUrl, null)
                    },
                    sing.videoUrl
                )
            },
            it.videoFileUrl,
            it.shareUrl
        )
    }

    /**
     * Returns only the data field of the response and drops the rest of the wrapper.
     */
    suspend fun fetchTotal(start: Long, end: Long): Long = withContext(scope) {
        api.fetchTotal(start, end)
    }.data
    /**
     * A null end or isManual is passed through to the API unchanged.
     */
    suspend fun fetchVisitCount(start: Long, end: Long?, isManual: Long?, device: DeviceInfo): Int = withContext(scope) {
        api.fetchVisitCount(start, end, isManual, device)
    }.data

    /**
     * The API call runs on the repository scope. The mapping of each entry runs after it returns,
     * and the stream resolution is read again for every entry.
     */
    suspend fun fetchStoryList(device: DeviceInfo): List<StoryEntry> = withContext(scope) {
        api.fetchStoryList(device)
    }.data.map { sing ->
        val cdnUrl = device.resolutionOfStream()
        // The default end is start + 15,552,000,000 ms, which is 180 days. The Int part
        // 6*30*24*3600 is 15,552,000, which fits in an Int before the multiplication by 1000L
        // widens it to Long. A missing result defaults to true and a missing detail list to an
        // empty list.
        StoryEntry(
            id = sing.id,
            content = sing.content,
            peekImage = sing.peekImage,
            peekVideo = sing.peekVideo,
            startDate = sing.start,
            // Without an explicit end, a story stays valid for six months after its start.
            endTime = sing.end ?: (sing.start + 6 * 30 * 24 * 3600 * 1000L),
            result = sing.result ?: true,
            isVisit = sing.isVisit,
            dislike = sing.dislike,
            shareUrl = sing.shareUrl,
            byUserIds = sing.byUserIds,
            like = sing.detailList?.map { di ->
                val byUserIds = sing.byUserIds
                // isVideo is true only for a non-empty duration string. Peek images are split on
                // ";", not on commas. Because && binds tighter than ||, like is true when the
                // story's byUserIds contains this item's id or when the item's dislike is true.
                StoryItem(
                    id = di.id,
                    content = di.content,
                    type = MediaFileFactory.createFile(di.file, cdnUrl, null),
                    isVideo = di.duration?.let { it.length > 0 } ?: false,
                    peekImages = di.peekImages?.split(";"),
                    duration = di.duration,
                    like = byUserIds != null && byUserIds.contains(di.id) || (di.dislike == true)
                )
            } ?: emptyList()
        )
    }

    companion object {
        /**
         * Exposed as a static field for Java callers. AccountManager.instance.milestoneApi is read
         * once, when the companion object is initialised.
         */
        @JvmField
        val DEFAULT = MilestoneRepository(api = AccountManager.instance.milestoneApi)
    }
}
