package unnamed

/**
 * Who sent a support-chat transcript item (ChatTranscript.participant; TranscriptParticipantSerializer
 * reads and writes it): the participant's id and display name as the participant service gives them,
 * and the participant's role.
 */
data class TranscriptParticipant(
    @JvmField val id: String?,
    @JvmField val displayName: String?,
    @JvmField val role: ChatRole,
)
