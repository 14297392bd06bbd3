package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block likeCommunityCollection (CollectionQueryHandler.loadCollection) runs for one collection id:
 * the like request of CollectionActions.kt.
 */
class CollectionLoader(private val collectionId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        likeCommunityCollection(collectionId)
    }
}
