package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * getDeviceStoryDetail's answer (MilestoneRepository.fetchStory): the story with its moments, whose
 * clip and image names became media files. Written to the Flutter side as JSON under the field names.
 */
class StoryDetail(
    @JvmField val id: Long,
    @JvmField val description: String?,
    @JvmField val duration: Long?,
    @JvmField val peekImage: String?,
    @JvmField val totalShare: Int?,
    @JvmField val totalLike: Int?,
    @JvmField val dislike: Boolean?,
    @JvmField val moments: List<StoryMoment>?,
    @JvmField val videoFileUrl: String?,
    @JvmField val shareUrl: String?,
) {
    fun toJson(): JsonObject = buildJsonObject {
        put("id", JsonPrimitive(id))
        put("description", JsonPrimitive(description))
        put("duration", JsonPrimitive(duration))
        put("peekImage", JsonPrimitive(peekImage))
        put("totalShare", JsonPrimitive(totalShare))
        put("totalLike", JsonPrimitive(totalLike))
        put("dislike", JsonPrimitive(dislike))
        put("moments", moments?.let { list -> JsonArray(list.map { it.toJson() }) } ?: JsonPrimitive(null as String?))
        put("videoFileUrl", JsonPrimitive(videoFileUrl))
        put("shareUrl", JsonPrimitive(shareUrl))
    }

    companion object {
        /** Writes a StoryDetail as its JSON object (the answer is only ever written). */
        fun serializer(): SerializationStrategy<StoryDetail> = Writer
    }

    private object Writer : SerializationStrategy<StoryDetail> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: StoryDetail) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.toJson())
        }
    }
}

/** One moment of a StoryDetail: its clips and images as media files. */
class StoryMoment(
    @JvmField val id: Long,
    @JvmField val content: String?,
    @JvmField val peekImage: String?,
    @JvmField val shareUrl: String?,
    @JvmField val dislike: Boolean?,
    @JvmField val videoClips: List<StoryResFile>?,
    @JvmField val like: Boolean?,
    @JvmField val images: List<StoryResFile>?,
    @JvmField val videoUrl: String?,
) {
    fun toJson(): JsonObject = buildJsonObject {
        put("id", JsonPrimitive(id))
        put("content", JsonPrimitive(content))
        put("peekImage", JsonPrimitive(peekImage))
        put("shareUrl", JsonPrimitive(shareUrl))
        put("dislike", JsonPrimitive(dislike))
        put("videoClips", filesToJson(videoClips))
        put("like", JsonPrimitive(like))
        put("images", filesToJson(images))
        put("videoUrl", JsonPrimitive(videoUrl))
    }
}

/** One story of a device's story list (MilestoneRepository.fetchStoryList). */
class StoryEntry(
    @JvmField val id: Long,
    @JvmField val content: String?,
    @JvmField val peekImage: String?,
    @JvmField val peekVideo: String?,
    @JvmField val startDate: Long,
    @JvmField val endTime: Long,
    @JvmField val result: Boolean,
    @JvmField val isVisit: Boolean?,
    @JvmField val dislike: Boolean?,
    @JvmField val shareUrl: String?,
    @JvmField val byUserIds: List<Long>?,
    @JvmField val like: List<StoryItem>,
)

/** One file of a StoryEntry: the media file, whether it is a video, its peek images and whether it is liked. */
class StoryItem(
    @JvmField val id: Long,
    @JvmField val content: String?,
    @JvmField val type: StoryResFile,
    @JvmField val isVideo: Boolean,
    @JvmField val peekImages: List<String>?,
    @JvmField val duration: String?,
    @JvmField val like: Boolean,
)

@Suppress("UNCHECKED_CAST")
private fun filesToJson(files: List<StoryResFile>?): JsonElement =
    files?.let { list ->
        JsonArray(list.map { Json.encodeToJsonElement(StoryResFileSerializer.INSTANCE as KSerializer<StoryResFile>, it) })
    } ?: JsonPrimitive(null as String?)
