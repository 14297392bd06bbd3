package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

// The moment tags of nv_moments_tag_manager (CollectionRepository): the tag tree the service answers
// and the flat list with each tag's parent keys, and the tag configurations that pick tags from it.

/** The tags of this tree level and below, each with the localized keys of its parents (outermost first). */
fun List<MomentsTagWithLevel>.flattenTags(parents: List<String>): List<FlatMomentsTagWithLevel> = flatMap { tag ->
    val flat = FlatMomentsTagWithLevel(
        tag.id, tag.tagKey, tag.text, tag.coverUrl, tag.wikiUrl, tag.level, tag.localizedKey,
        null, null, parents.getOrNull(0), null, null, parents.getOrNull(1)
    )
    @Suppress("UNCHECKED_CAST")
    val subTags = (tag.subTags as List<MomentsTagWithLevel>?).orEmpty()
    listOf(flat) + subTags.flattenTags(parents + tag.localizedKey)
}

/** The tree of a flat list: each tag under the tag whose localized key its parent keys end with. */
fun List<FlatMomentsTagWithLevel>.toTagsWithLevel(): List<MomentsTagWithLevel> = childrenOf(emptyList())

private fun List<FlatMomentsTagWithLevel>.childrenOf(path: List<String>): List<MomentsTagWithLevel> =
    filter { listOfNotNull(it.parentLevel1LocalizedKey, it.parentLevel2LocalizedKey) == path }.map { tag ->
        MomentsTagWithLevel(
            tag.id, tag.tagKey, tag.text, tag.coverUrl, tag.wikiUrl, tag.level, tag.localizedKey,
            ArrayList(childrenOf(path + tag.localizedKey))
        )
    }

/** The moment-tag requests over AccountManager's HTTP client. */
object MomentTagApi {
    /** GET /moments/tagList?parentId=: the tag tree under a parent tag (0: all), as a flat list. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getCollectionTags(tagID: Int): List<FlatMomentsTagWithLevel> {
        val reply = AccountManager.httpClient.get {
            UrlUtils.applyApi2Endpoint(this, "/moments/tagList", null, 4)
            parameter("parentId", tagID)
            addTraceHeaders()
        }.body<JsonElement>()
        val serializer = MomentsTagWithLevel.Companion.serializer() as kotlinx.serialization.KSerializer<MomentsTagWithLevel>
        return tagJson.decodeFromJsonElement(ListSerializer(serializer), reply).flattenTags(emptyList())
    }

    private val tagJson = Json { ignoreUnknownKeys = true }
}

/** A tag configuration: the ids of the tags it picks. */
class TagConfig(@JvmField val tagIds: List<Int>)

/** The tag-configuration reply; without tag ids there is no configuration. */
@Serializable
class TagConfigReply(@JvmField val tagIds: List<Int>? = null)

/**
 * The configured tags (listConfiguredTags) and the collection tags (listSearchRecommendTags), each
 * fetched once and again when refreshed. The paths are CHOSEN (the code holds no request for them):
 * GET /moments/tagConfig and GET /moments/collection/tagConfig, answering {"tagIds": [...]}; an answer
 * without tag ids means no configuration.
 */
class TagConfigs {
    private var tagConfig: TagConfigReply? = null
    private var collectionConfig: TagConfigReply? = null

    suspend fun getTagConfig(refresh: Boolean): TagConfig? {
        val reply = tagConfig?.takeUnless { refresh } ?: fetch("/moments/tagConfig").also { tagConfig = it }
        return reply.tagIds?.let { TagConfig(it) }
    }

    suspend fun getCollectionConfig(refresh: Boolean): TagConfig? {
        val reply = collectionConfig?.takeUnless { refresh } ?: fetch("/moments/collection/tagConfig").also { collectionConfig = it }
        return reply.tagIds?.let { TagConfig(it) }
    }

    private suspend fun fetch(path: String): TagConfigReply = AccountManager.httpClient.get {
        UrlUtils.applyApi2Endpoint(this, path, null, 4)
        addTraceHeaders()
    }.body()
}

private val tagConfigsInstance = TagConfigs()

/** The tag configurations (CollectionRepository). */
val AccountManager.tagConfigs: TagConfigs
    get() = tagConfigsInstance
