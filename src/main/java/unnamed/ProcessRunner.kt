/*
 * Hands the writer scope's channel to provider, cast to AbstractProcessor; any other provider type
 * throws on the cast.
 */
package unnamed

import io.ktor.utils.io.WriterScope

class ProcessRunner(private val provider: ContentBase) {

    suspend fun run(scope: WriterScope) {
        val processor = provider as AbstractProcessor
        processor.process(scope.channel)
    }
}
