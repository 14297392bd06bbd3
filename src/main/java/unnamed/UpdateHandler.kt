package unnamed

/** Handles one received Update and returns its result (handleUpdate in ConfigUpdateTask.kt calls it). */
interface UpdateHandler {
    suspend fun handle(update: Update): Any?
}
