package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope
import java.net.URLConnection

// The support chat's participant-service requests that ChatSessionRepository sends for a session
// (its endpoint and participant token) and a connection credential (its token), through
// ChatSessionRepository.api.

/** The session's connection credential (create-participant-connection for CONNECTION_CREDENTIALS). */
suspend fun credentialRequest(session: ChatSession): CreateParticipantConnectionResponse =
    ChatSessionRepository.api.createParticipantConnection(session.endpoint, session.wssUrl, listOf("CONNECTION_CREDENTIALS"))

/** The session's websocket URL (create-participant-connection for WEBSOCKET). */
suspend fun wssRequest(session: ChatSession): CreateParticipantConnectionResponse =
    ChatSessionRepository.api.createParticipantConnection(session.endpoint, session.wssUrl, listOf("WEBSOCKET"))

/** Sends an event of the given content type, with its content (null for none). */
suspend fun chatRequest(session: ChatSession, credential: SessionCredential, contentType: ChatContentType, languageCode: String?): SendContentResponse =
    coroutineScope { SendChatContentCall(session, credential, contentType, languageCode)(this) } as SendContentResponse

/** Sends a message of the given content type. */
suspend fun chatRequestV2(session: ChatSession, credential: SessionCredential, text: String, contentType: ChatContentType): SendContentResponse =
    coroutineScope { SendChatContentCall(session, credential, text, contentType)(this) } as SendContentResponse

/** One page of the transcript: at most limit items, from the page nextPageToken names (null for the newest). */
suspend fun messagesRequest(session: ChatSession, credential: SessionCredential, limit: Int, nextPageToken: String?): AcpsTranscript =
    ChatSessionRepository.api.getTranscript(session.endpoint, credential.token, limit, nextPageToken)

/**
 * Starts the upload of the file at path as an attachment (its name, size and the content type its
 * name suggests) and gives where to upload it: the attachment's id, the upload URL, its expiry and
 * the headers the upload must carry.
 */
suspend fun sessionDataRequest(session: ChatSession, credential: SessionCredential, path: String): AttachmentInfo {
    val file = File(path)
    val contentType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    val response = ChatSessionRepository.api.startAttachmentUpload(
        session.endpoint, credential.token, AttachmentUploadInfo(file.length(), file.name, contentType)
    )
    val upload = response.uploadMetadata
    return AttachmentInfo(response.attachmentId, upload.url, upload.urlExpiry, upload.headersToInclude)
}
