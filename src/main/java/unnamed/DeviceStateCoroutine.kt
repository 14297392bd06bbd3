package unnamed


import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// Coroutine bodies run for a Session, selected by variant:
//   0 -> switch to Streaming
//   1 -> releaseRtc("DeviceJoinedAfterDisconnect")
//   2 -> checkConnectedState()
//   3 -> cancel the pending job, then switch to Error
class DeviceStateCoroutine(private val session: Session, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        when (variant) {
            0 -> session.changeState(PlayerState.Streaming)
            1 -> session.releaseRtc("DeviceJoinedAfterDisconnect")
            2 -> checkConnectedState()
            else -> {
                session.cancelJob()
                session.changeState(PlayerState.Error)
            }
        }
    }

    // Once the device has joined, moves a waiting player to Connected and sends the
    // play live command that was cached before the join.
    private suspend fun checkConnectedState() {
        val logger = session.logger
        try {
            logger.debug("Player state:${session.getState().name}, dev.joined:${session.isChannelJoined()}")
            // If the device has not joined yet, the method returns without cancelling the job or
            // changing state.
            if (!session.isChannelJoined()) return
            // The job is cancelled as soon as the device has joined, even when the state below is
            // not one of the waiting states.
            session.cancelJob()
            if (!session.getState().isOneOf(
                    PlayerState.Connecting,
                    PlayerState.Disconnected,
                    PlayerState.Idle,
                )
            ) return
            session.changeState(PlayerState.Connected)
            val pending = session.pendingPlayCommand ?: return
            logger.debug("send the cached play live command!")
            session.handleCommand(pending)
            // The cached command is cleared only after handleCommand returns; if it throws, the
            // command stays cached and the error is logged.
            session.pendingPlayCommand = null
        } catch (e: Throwable) {
            // Cancellation is caught here but not logged.
            if (e !is CancellationException) {
                logger.error("checkConnectedState exception: " + e.toLogString())
            }
        }
    }
}
