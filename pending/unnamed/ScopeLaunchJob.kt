package unnamed

import kotlinx.coroutines.flow.FlowCollector
class ScopeLaunchJob(private val owner: FlowOwner) {

    // Completion handler: the collector and the cause are not used.
    suspend fun run(collector: FlowCollector<Any?>, cause: Throwable?) {
        FlowOwner.handleCompletion(owner)
    }

    // Runs the scope's block on the scope's context, unless the scope was closed.
    suspend fun ScopeHolder.runHolder(flag: Boolean): Any? {
        if (!closed.get()) {
            return FileUtils.withFileAccess(context, ScopeBlock(this, null, 5));
        }
        // Reached only when the closed flag is set, so the block never runs on a closed scope.
        error("This scope has already been closed.")
    }
}
