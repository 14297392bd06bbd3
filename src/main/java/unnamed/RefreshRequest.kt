package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The moments tag lists that take only forceRefresh, answered as JSON: kind 0 the configured tags
 * (listConfiguredTags, CollectionRepository.filterByTagConfig), any other kind the search
 * recommended tags (listSearchRecommendTags, CollectionRepository.filterByCollection).
 */
class RefreshRequest(
    private val forceRefresh: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val tags = if (kind == 0) {
            CollectionRepository.filterByTagConfig(forceRefresh)
        } else {
            CollectionRepository.filterByCollection(forceRefresh)
        }
        return Json.encodeToString(ListSerializer(FlatMomentsTagWithLevel.serializer()), tags)
    }
}
