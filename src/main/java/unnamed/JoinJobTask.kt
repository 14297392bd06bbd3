package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Waits until a job has finished (H26xMediaCodecEngine.closeCodec runs it blocking after cancelling its render job). */
class JoinJobTask(private val job: Job) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
    }
}
