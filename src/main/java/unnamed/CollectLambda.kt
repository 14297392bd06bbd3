/*
 * Passes each response through block and emits the result, dropping responses for which block
 * returns null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.statement.HttpResponse as HttpResponse2

internal class CollectLambda(private val block: suspend (HttpResponse2) -> HttpResponse2?) {

    suspend fun invoke(collector: FlowCollector<HttpResponse2>, value: HttpResponse2) {
        val response = block(value) ?: return
        collector.emit(response)
    }

}
