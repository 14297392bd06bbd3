package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the support chat's get-transcript call (ParticipantApiClient.getTranscript, which
 * ChatSessionRepository.fetchMessages sends): how many items to return and the token of the page
 * to continue from (null for the newest page).
 */
@Serializable
data class TranscriptRequest(
    @SerialName("MaxResults") val maxResults: Int,
    @SerialName("NextToken") val nextToken: String? = null,
)
