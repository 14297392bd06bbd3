package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * addMomentToStory's request (StoryMomentHandler 6), run on the repository's dispatcher: adds the moments
 * to the device's story (MilestoneRepository.fetchMoments, POST /story/moments/add). The block
 * withContext runs; completion is the block's own continuation (null: made when it starts).
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AddMomentTask(
    repository: MilestoneRepository,
    device: DeviceInfo,
    storyId: Long,
    momentIds: List<*>,
    completion: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Any?>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        repository.fetchMoments(storyId, momentIds.map { (it as Number).toLong() }, device)
    }
    return block as Function2<CoroutineScope, Continuation<Any?>, Any?>
}
