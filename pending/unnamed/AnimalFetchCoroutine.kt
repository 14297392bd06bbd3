package unnamed

import kotlinx.coroutines.withContext

class AnimalFetchCoroutine(
    private val animalKey: String,
    private val repository: BridgeModule,
    private val variant: Int,
) {
    // Each variant decodes its JSON request, loads the data and returns the result encoded as JSON.
    suspend fun fetch(): String = when (variant) {
        0 -> {
            val query = JsonHolder.codec.decodeFromString(CategoryQuery.serializer(), animalKey)
            // The query's own category is overridden with filter (2, "AllAnimal") before the
            // request is sent.
            val response = ApiClient.service.fetchList(query.withCategory(CategoryFilter(2, "AllAnimal")))
            val o = repository.toListData(response)
            JsonHolder.codec.encodeToString(ListWrapperData.serializer(), o)
        }

        1 -> {
            val request = JsonHolder.codec.decodeFromString(LogSummaryRequest.serializer(), animalKey)
            // Only this variant moves its work onto the repository dispatcher; the list variants
            // call the API on the caller's context.
            val o = withContext(repository.dispatcher) { request.load() }
            JsonHolder.codec.encodeToString(LogCache.serializer(), o)
        }

        2 -> {
            val query = JsonHolder.codec.decodeFromString(CategoryQuery.serializer(), animalKey)
            val response = ApiClient.service.fetchList(query.withCategory(CategoryFilter(1, "AllBird")))
            val o = repository.toListData(response)
            JsonHolder.codec.encodeToString(ListWrapperData.serializer(), o)
        }

        else -> {
            val query = JsonHolder.codec.decodeFromString(AllAnimalQuery.serializer(), animalKey)
            val response = ApiClient.service.fetchList(query.toRequest())
            val o = repository.toListData(response)
            JsonHolder.codec.encodeToString(ListWrapperData.serializer(), o)
        }
    }
}
