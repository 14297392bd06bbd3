package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

// listStoryMoments of nv_story_manager (CoroutineBlock 10, FetchListLambda): one page of a story's
// moments. The first commit holds no request for it: the path GET /story/moments/list, its query names
// and the reply's JSON names (the names FetchListLambda reads) are CHOSEN, on the API2 endpoint as the
// other story requests go (RequestUrls.applyPath(..., 4)).

/** One moment of the story service's page: its clips as file names. */
@Serializable
class StoryMomentsReplyItem(
    @JvmField val id: Long,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val description: String? = null,
    @JvmField val time: Long? = null,
    @JvmField val clips: List<String> = emptyList(),
    @JvmField val extras: String? = null,
    @JvmField val visible: Boolean? = null,
)

/** The story service's page of moments; nextStartKey is the startKey of the next page (null: last page). */
@Serializable
class StoryMomentsReply(
    @JvmField val nextStartKey: String? = null,
    @JvmField val items: List<StoryMomentsReplyItem> = emptyList(),
)

/** GET /story/moments/list: the moments of a device's story in the time window, from startKey on, at most limit. */
suspend fun MilestoneApi.fetchStoryMoments(
    deviceId: String?,
    storyId: Long,
    startTime: Long?,
    endTime: Long?,
    startKey: String?,
    limit: Int?,
    ownerId: Int,
): StoryMomentsReply =
    client.get {
        RequestUrls.applyPath(this, "/story/moments/list", null, 4)
        parameter("deviceId", deviceId)
        parameter("ownerId", ownerId)
        parameter("storyId", storyId)
        parameter("startTime", startTime)
        parameter("endTime", endTime)
        parameter("startKey", startKey)
        parameter("limit", limit)
        addTraceHeaders()
    }.body()

/** One moment of listStoryMoments' answer: its clips became media files. */
class MomentItem(
    @JvmField val subtitle: String?,
    @JvmField val time: Long?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val mediaFiles: List<StoryResFile>,
    @JvmField val id: Long,
    @JvmField val extras: String?,
    @JvmField val visible: Boolean?,
) {
    @Suppress("UNCHECKED_CAST")
    fun toJson(): JsonObject = buildJsonObject {
        put("id", JsonPrimitive(id))
        put("title", JsonPrimitive(title))
        put("subtitle", JsonPrimitive(subtitle))
        put("description", JsonPrimitive(description))
        put("time", JsonPrimitive(time))
        put("mediaFiles", JsonArray(mediaFiles.map {
            Json.encodeToJsonElement(StoryResFileSerializer.INSTANCE as KSerializer<StoryResFile>, it)
        }))
        put("extras", JsonPrimitive(extras))
        put("visible", JsonPrimitive(visible))
    }
}

/** listStoryMoments' answer: the key of the next page (null: none) and the page's moments. */
class MomentsResponse(@JvmField val nextStartKey: String?, @JvmField val moments: List<MomentItem>) {
    fun toJson(): JsonObject = buildJsonObject {
        put("nextStartKey", JsonPrimitive(nextStartKey))
        put("moments", JsonArray(moments.map { it.toJson() }))
    }

    companion object {
        /** Writes a MomentsResponse as its JSON object (the answer is only ever written). */
        fun serializer(): SerializationStrategy<MomentsResponse> = Writer
    }

    private object Writer : SerializationStrategy<MomentsResponse> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: MomentsResponse) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.toJson())
        }
    }
}
