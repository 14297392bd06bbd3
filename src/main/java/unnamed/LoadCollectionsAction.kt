/*
 * Wraps the repository as a suspend function of a CoroutineScope that returns JSON. When first is
 * 0 it encodes the flat list from getCollectionsForTag; otherwise it encodes the levelled list
 * from getCollectionIds. In both calls second is the refresh flag and third the tag ID.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LoadCollectionsAction(
    private val first: Int,
    private val second: Boolean,
    private val third: Int
) : suspend (CoroutineScope) -> String {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): String {
        // 根据第一个参数决定调用哪个方法，并将结果序列化为JSON
        return if (first == 0) {
            Json.encodeToString(
                ListSerializer(FlatMomentsTagWithLevel.serializer()),
                CollectionRepository.getCollectionsForTag(second, third)
            )
        } else {
            Json.encodeToString(
                ListSerializer(MomentsTagWithLevel.Companion.serializer()),
                CollectionRepository.getCollectionIds(second, third)
            )
        }
    }
}
