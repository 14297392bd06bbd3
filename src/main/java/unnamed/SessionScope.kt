package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The scope a dual-sensor live session runs its source tasks in (LiveSessionController keeps one and
 * hands it to its sources through their SourceConfig): each task is launched on its own, and one that
 * fails does not cancel the others.
 */
class SessionScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    /** Starts [task] in this scope and returns its job. */
    fun launchTask(task: suspend (CoroutineScope) -> Unit): Job = launch { task(this) }
}
