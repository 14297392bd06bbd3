/*
 * Turns a JSON request string into a JSON response, with variant choosing how the string is
 * decoded and which loader runs. Variants 0 and 2 decode a CategoryQuery, replace its category
 * with a fixed CategoryFilter and call ApiClient.service.fetchList. Variant 1 decodes a
 * LogSummaryRequest and runs its load on repository.dispatcher. Every other value decodes an
 * AllAnimalQuery. List responses pass through repository.toListData before being encoded.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class AnimalFetchCoroutine(
    private val animalKey: String,
    private val repository: BridgeModule,
    private val variant: Int,
) {
    // Each variant decodes its JSON request, loads the data and returns the result encoded as JSON.
    suspend fun fetch(): String = when (variant) {
        0 -> {
            val query = Json.Default.decodeFromString(CategoryQuery.serializer(), animalKey)
            val response = ApiClient.service.fetchList(query.withCategory(CategoryFilter(2, "AllAnimal")))
            val o = repository.toListData(response)
            Json.Default.encodeToString(ListWrapperData.serializer(), o)
        }

        1 -> {
            val request = Json.Default.decodeFromString(LogSummaryRequest.serializer(), animalKey)
            // Only this branch switches dispatcher; the fetchList branches run in the caller's
            // context.
            val o = withContext(repository.dispatcher) { request.load() }
            Json.Default.encodeToString(LogCache.serializer(), o)
        }

        2 -> {
            val query = Json.Default.decodeFromString(CategoryQuery.serializer(), animalKey)
            val response = ApiClient.service.fetchList(query.withCategory(CategoryFilter(1, "AllBird")))
            val o = repository.toListData(response)
            Json.Default.encodeToString(ListWrapperData.serializer(), o)
        }

        else -> {
            val query = Json.Default.decodeFromString(AllAnimalQuery.serializer(), animalKey)
            val response = ApiClient.service.fetchList(query.toRequest())
            val o = repository.toListData(response)
            Json.Default.encodeToString(ListWrapperData.serializer(), o)
        }
    }
}
