package unnamed

import kotlinx.serialization.Serializable

/**
 * A device's reply to adding a lullaby over IoT (SuspendCalls.handleLullabyResponses reads one per
 * reply until the code is not positive): the result code, as DeleteLullabyResult carries it for a
 * deletion.
 */
@Serializable
class LullabyIoTAddMusicResponse(val code: Int)
