package unnamed

/**
 * A service step that suspends: process takes a field and its text and returns the step's result.
 * Java callers pass the continuation as the last argument and may get COROUTINE_SUSPENDED back.
 */
interface ServiceHandler {
    suspend fun process(field: Any?, text: String?): Any?
}
