package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The event collection manager's (NetvueBridgeHandler mode 2) calls of the moments API
// (AccountManager.momentApi).

/** The Flutter side's tag level (TagLevel) as the moments requests send it: 1 to 3. */
private fun TagLevel?.number(): Int? = this?.let { it.ordinal + 1 }

/**
 * collectEvent (CoroutineTask kind 14): adds the event the request describes (EventBundle: type,
 * time, payload ids, tags, note) to the user's collections ("/moments/collection/add"); answers the
 * server's reply as JSON.
 */
suspend fun collectEvent(bundle: EventBundle): String =
    Json.Default.encodeToString(JsonObject.serializer(), AccountManager.momentApi.addToCollections(bundle))

/** listUserCollectionsSummary (CoroutineTask kind 15): one page of the user's collection summary. */
suspend fun listCollectionsSummary(request: ListCollectionsSummaryRequest): ItemListWrapper {
    val page = AccountManager.momentApi.fetchMomentsPage(request)
    return ItemListWrapper(page.total, ArrayList(page.moments))
}

/** listUserCollections: one page of the user's collections ("/moments/collection/list"). */
class UserCollectionsQuery(
    val limit: Int,
    val nextStartKey: Long?,
    val startTime: Long?,
    val endTime: Long?,
    val tag: String?,
    val tagLevel: TagLevel?,
) : suspend (CoroutineScope) -> ItemPage {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ItemPage {
        val page = AccountManager.momentApi.fetchMomentsByFilter(limit, nextStartKey, startTime, endTime, tag, tagLevel.number())
        return ItemPage(page.moments.size, page.moments as List<UserCollection>)
    }
}

/** listCommunityCollections: one page of the community's collections ("/moments/community/list"). */
class CommunityCollectionsQuery(
    val limit: Int,
    val nextStartKey: Long?,
    val tag: String?,
    val tagLevel: TagLevel?,
) : suspend (CoroutineScope) -> List<CommunityPost> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<CommunityPost> =
        AccountManager.momentApi.fetchMomentsByType(limit, nextStartKey, tag, tagLevel.number()).moments as List<CommunityPost>
}

/** shareFilesToCommunity: posts a device's files with their tags to the community ("/moments/shareToCommunity"). */
class ShareFilesToCommunityTask(
    val serialNumber: String?,
    val fileList: List<*>?,
    val tags: List<*>?,
    val alertTime: Long?,
    val videoMode: String?,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        AccountManager.momentApi.shareToCommunity(
            ShareFilesToCommunityRequest(serialNumber, ArrayList(fileList.orEmpty()), tags, alertTime, videoMode)
        )
        return Unit
    }
}

/** One page of the user's collections as listUserCollections answers it: how many, and the collections. */
class ItemPage(val count: Int, val items: List<UserCollection>) {
    companion object {
        fun serializer(): KSerializer<ItemPage> = ItemPageSerializer
    }
}

/** Writes and reads an ItemPage as {count, items}, the same keys the collection summary's page uses. */
object ItemPageSerializer : KSerializer<ItemPage> {
    @Suppress("UNCHECKED_CAST")
    private val items = ListSerializer(UserCollectionSerializer.INSTANCE as KSerializer<UserCollection>)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ItemPage") {
        element("count", Int.serializer().descriptor)
        element("items", items.descriptor)
    }

    override fun serialize(encoder: Encoder, value: ItemPage) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.count)
        output.encodeSerializableElement(descriptor, 1, items, value.items)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ItemPage {
        var count = 0
        var list: List<UserCollection> = emptyList()
        val input = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> count = input.decodeIntElement(descriptor, 0)
                1 -> list = input.decodeSerializableElement(descriptor, 1, items)
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
        }
        input.endStructure(descriptor)
        return ItemPage(count, list)
    }
}
