package unnamed

import kotlinx.serialization.Serializable

// The story service's replies that MilestoneRepository maps into the answers of nv_story_manager
// (getDeviceStoryDetail, getStoryMomentsCount). The field names are the names MilestoneRepository
// reads; the service's own JSON names are not in the code.

/** A reply whose payload is its "data" field (the total, the visit count, the story list). */
@Serializable
class StoryDataResponse<T>(@JvmField val data: T)

/** One story of a device (MilestoneApi.fetchStoryDetail). */
@Serializable
class StoryDetailHttpModel(
    @JvmField val id: Long,
    @JvmField val description: String? = null,
    @JvmField val duration: Long? = null,
    @JvmField val peekImage: String? = null,
    @JvmField val totalShare: Int? = null,
    @JvmField val totalLike: Int? = null,
    @JvmField val dislike: Boolean? = null,
    @JvmField val moments: List<StoryMomentHttpModel>? = null,
    @JvmField val videoFileUrl: String? = null,
    @JvmField val shareUrl: String? = null,
)

/** One moment of a story: its clips and images as comma-separated file names. */
@Serializable
class StoryMomentHttpModel(
    @JvmField val id: Long,
    @JvmField val content: String? = null,
    @JvmField val peekImage: String? = null,
    @JvmField val shareUrl: String? = null,
    @JvmField val dislike: Boolean? = null,
    @JvmField val videoClipUrls: String? = null,
    @JvmField val like: Boolean? = null,
    @JvmField val imageList: String? = null,
    @JvmField val videoUrl: String? = null,
)

/** One story of a device's story list (MilestoneApi.fetchStoryList); end and result may be absent. */
@Serializable
class StoryHttpModel(
    @JvmField val id: Long,
    @JvmField val content: String? = null,
    @JvmField val peekImage: String? = null,
    @JvmField val peekVideo: String? = null,
    @JvmField val start: Long,
    @JvmField val end: Long? = null,
    @JvmField val result: Boolean? = null,
    @JvmField val isVisit: Boolean? = null,
    @JvmField val dislike: Boolean? = null,
    @JvmField val shareUrl: String? = null,
    @JvmField val byUserIds: List<Long>? = null,
    @JvmField val detailList: List<StoryFileHttpModel>? = null,
)

/** One file of a listed story: its name, duration (text; empty for an image) and ";"-separated peek images. */
@Serializable
class StoryFileHttpModel(
    @JvmField val id: Long,
    @JvmField val content: String? = null,
    @JvmField val file: String,
    @JvmField val duration: String? = null,
    @JvmField val peekImages: String? = null,
    @JvmField val dislike: Boolean? = null,
)
