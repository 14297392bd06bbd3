package unnamed

class ProcessRunner(private val provider: ContentBase) {

    suspend fun run(scope: ReadScope) {
        // Throws ClassCastException when provider is not an AbstractProcessor.
        val processor = provider as AbstractProcessor
        processor.process(scope.channel)
    }
}
