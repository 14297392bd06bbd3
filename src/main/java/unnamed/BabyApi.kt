/*
 * Issues authenticated GET requests for baby records, camera bindings, analysis and statistics
 * through the injected Ktor client. Each method builds a new HttpRequestBuilder, sets a path under
 * the current user with userUrl and getUserId, adds any query parameters, logs, attaches trace
 * headers, then sends it and decodes the body into the declared return type. The client is the
 * only shared state. Two methods check their input first and throw an InvalidParam exception
 * before any request is built.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get

class BabyApi (val client: HttpClient) {

    /**
     * Returns the binding that matches either identifier, or null when the server answers with no
     * content.
     */
    suspend fun fetchCameraBinding(babyId: String?, serialNumber: String?): BabyCameraBinding? {
        val builder = HttpRequestBuilder()
        // At least one identifier must be non-empty; null and "" both count as missing, so a call
        // with (null, "") throws.
        if (babyId.isNullOrEmpty() && serialNumber.isNullOrEmpty()) {
            throw ApiResultCode.InvalidParam.generateException(
                "The two param babyId and serialNumber should not both be empty"
            )
        }
        builder.userUrl("/bcbindings", builder.getUserId())
        builder.setQuery("babyId", babyId)
        builder.setQuery("serialNumber", serialNumber)
        builder.log()
        builder.addTraceHeaders()
        client.get(builder).let {
            // A 200 response is decoded into a binding and a 204 becomes null. Any other status
            // throws IllegalStateException and is never returned as null.
            when(it.status.value) {
                200 -> return it.body<BabyCameraBinding>()
                204 -> return null
                else -> throw IllegalStateException("Won't be here: " + it.status + "!")
            }
        }
        return null
    }

    suspend fun fetchBabyList(): BabyInfoList {
        val builder = HttpRequestBuilder()
        builder.userUrl("/babies", builder.getUserId())
        builder.log()
        builder.addTraceHeaders()
        // The response type is inferred from the function's return type.
        return client.get(builder).body()
    }

    suspend fun fetchBabyInfo(
        id: String
    ): BabyInfo {
        val builder = HttpRequestBuilder()
        builder.userUrl("/babies/$id", builder.getUserId())
        builder.log()
        builder.addTraceHeaders()
        return client.get(builder).body()
    }

    suspend fun fetchAnalysis(
        request: BabyAnalysisDataRequest
    ): BabyAnalysisDataResponse {
        val builder = HttpRequestBuilder()
        builder.userUrl("/babies/${request.babyId}/analysis", builder.getUserId())
        builder.log()
        builder.setQuery("ver", request.version)
        builder.setQuery("day", request.day)
        builder.addTraceHeaders()
        return client.get(builder).body()
    }

    suspend fun fetchStatistics(
        request: BabyStatisticsRequest
    ): BabyStatisticsDataResponse {
        val builder = HttpRequestBuilder()
        val statisticsTypes = request.types
        // A null or empty types list is rejected here, so the query below always gets at least one
        // type.
        if (statisticsTypes.isNullOrEmpty()) throw ApiResultCode.InvalidParam.generateException("types cannot be all empty!")
        builder.userUrl("/babies/${request.babyId}/statistics", builder.getUserId())
        builder.log()
        builder.setQuery("ver", request.version)
        builder.setQuery("day", request.day)
        // If the list holds StatisticType.all, the parameter collapses to "all" and any other
        // entries are ignored. Otherwise duplicates are dropped and the names are joined with
        // commas, so three entries naming two distinct types become "A,B".
        if (statisticsTypes.isNotEmpty()) builder.setQuery(
            "types",
            if (statisticsTypes.contains(StatisticType.all)) "all"
            else statisticsTypes.toSet().joinToString(",") { it.name }
        )
        builder.addTraceHeaders()
        return client.get(builder).body()
    }
}
