package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The device left the channel: Dropped leads to Error; any other reason, and a null one, leads to Disconnected.
 * A null reason is traced as "DeviceOffline:null" (moved out of the merged ResumableTask, kind 9).
 */
class DeviceOfflineTask(
    private val session: Session,
    private val reason: DeviceOfflineReason?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reasonName = if (reason != null) reason.name else null
        session.clearFirstFrame("DeviceOffline:$reasonName")
        if (reason == DeviceOfflineReason.Dropped) {
            session.changeState(PlayerState.Error)
        } else {
            session.changeState(PlayerState.Disconnected)
        }
    }
}
