package unnamed

import io.ktor.utils.io.WriterScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ProcessRunner(private val provider: ContentBase) {

    suspend fun run(scope: WriterScope) {
        // Throws ClassCastException when provider is not an AbstractProcessor.
        val processor = provider as AbstractProcessor
        suspendCoroutineUninterceptedOrReturn<Any?> { processor.process(scope.channel, it) }
    }
}
