package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The configuration of the support chat's participant client (ParticipantApiClient): its typed
 * request and reply bodies go through JSON; fields of a reply that the types do not declare are
 * skipped and null fields of a request are left out. A reply with an error status throws (its status and the service's
 * message in the exception's message, which ChatSessionRepository reads: "403", "not authorized").
 */
class ParticipantClientConfig : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.expectSuccess = true
        config.install(ContentNegotiation) {
            json(Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            })
        }
    }
}
