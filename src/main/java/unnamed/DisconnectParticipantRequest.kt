package unnamed

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the support chat's disconnect call (ParticipantApiClient.disconnectParticipant, which
 * ChatSessionRepository.endChatSession sends): a fresh client token, as CompleteAttachmentUploadInfo
 * makes its own.
 */
@Serializable
data class DisconnectParticipantRequest(@SerialName("ClientToken") val clientToken: String) {
    constructor() : this(UUID.randomUUID().toString())
}
