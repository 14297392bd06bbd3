package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block likeCommunityCollection (CollectionQueryHandler.loadCollection) runs for one collection id.
 * The code holds no request for liking a collection (no path, no request type), so it fails saying so,
 * as deleteCollection and publishCollection do (ReportSubmitCoroutine).
 */
class CollectionLoader(private val collectionId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error("likeCommunityCollection: the code holds no request to like a collection ($collectionId).")
    }
}
