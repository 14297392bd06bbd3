package unnamed

import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/** The flow collector CollectLambda emits HTTP responses to. */
typealias ResponseCollector = FlowCollector<HttpResponse>
