package unnamed

import io.ktor.client.statement.HttpStatement
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.client.statement.HttpResponse as HttpResponse2
import io.ktor.client.request.header
import io.ktor.http.content.OutgoingContent as OutgoingBody

/**
 * The support chat's participant service client: connects a participant, sends messages and events,
 * reads the transcript, uploads and fetches attachments and disconnects, each a POST under the
 * connection's base URL with the participant token. (Split out of AccountStore, which held it as
 * its kind 2 beside other roles.)
 */
class ParticipantApiClient {
    /** The HTTP client the calls go through. */
    @JvmField
    val value: Any? = HttpClient(ParticipantClientConfig())

    suspend fun completeAttachmentUpload(baseUrl: String, token: String, request: CompleteAttachmentUploadInfo) {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/complete-attachment-upload"))
        // The session token travels in the X-Amz-Bearer header on every participant call.
        builder.header("X-Amz-Bearer", token)
        var type: KType? = null
        builder.d = request
        val kClass: KClass<*> = CompleteAttachmentUploadInfo::class
        // typeOf can throw where reflection is limited. The body is then described by its class
        // alone.
        try {
            type = typeOf<CompleteAttachmentUploadInfo>()
        } catch (e: Throwable) {
            // the body type stays unknown
        }
        CallHelpers.setBodyType(kClass, type, builder)
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        builder.c(HttpMethods.post)
        HttpStatement(builder, client).execute()
    }

    suspend fun createParticipantConnection(baseUrl: String, token: String, types: List<String>): CreateParticipantConnectionResponse {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        // The body is a one-entry map serialized as {"Type": types}.
        val body = Collections.singletonMap("Type", types)
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/connection"))
        builder.header("X-Amz-Bearer", token)
        if (body is OutgoingBody) {
            builder.d = body
            builder.a(null)
        } else {
            builder.d = body
            val kClass: KClass<*> = Map::class
            var type: KType? = null
            try {
                type = typeOf<Map<String, List<String>>>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            CallHelpers.setBodyType(kClass, type, builder)
        }
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        val response = CallHelpers.prepare(builder, HttpMethods.post, builder, client).execute()
        val call = response.call
        val responseClass: KClass<*> = CreateParticipantConnectionResponse::class
        var responseType: KType? = null
        try {
            responseType = typeOf<CreateParticipantConnectionResponse>()
        } catch (e: Throwable) {
            // the response type stays unknown
        }
        return call.body(TypeInfo(responseClass, responseType)) as CreateParticipantConnectionResponse
    }

    suspend fun disconnectParticipant(baseUrl: String, token: String, request: DisconnectParticipantRequest) {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/disconnect"))
        builder.header("X-Amz-Bearer", token)
        var type: KType? = null
        builder.d = request
        val kClass: KClass<*> = DisconnectParticipantRequest::class
        try {
            type = typeOf<DisconnectParticipantRequest>()
        } catch (e: Throwable) {
            // the body type stays unknown
        }
        CallHelpers.setBodyType(kClass, type, builder)
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        builder.c(HttpMethods.post)
        HttpStatement(builder, client).execute()
    }

    suspend fun getAttachment(baseUrl: String, token: String, attachmentId: String): GetAttachmentResponse {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        // The body is a one-entry map serialized as {"AttachmentId": attachmentId}.
        val body = Collections.singletonMap("AttachmentId", attachmentId)
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/attachment"))
        builder.header("X-Amz-Bearer", token)
        if (body is OutgoingBody) {
            builder.d = body
            builder.a(null)
        } else {
            builder.d = body
            val kClass: KClass<*> = Map::class
            var type: KType? = null
            try {
                type = typeOf<Map<String, String>>()
            } catch (e: Throwable) {
                // the body type stays unknown
            }
            CallHelpers.setBodyType(kClass, type, builder)
        }
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        val response = CallHelpers.prepare(builder, HttpMethods.post, builder, client).execute()
        val call = response.call
        val responseClass: KClass<*> = GetAttachmentResponse::class
        var responseType: KType? = null
        try {
            responseType = typeOf<GetAttachmentResponse>()
        } catch (e: Throwable) {
            // the response type stays unknown
        }
        return call.body(TypeInfo(responseClass, responseType)) as GetAttachmentResponse
    }

    suspend fun getTranscript(baseUrl: String, token: String, count: Int, marker: String?): AcpsTranscript {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        val request = TranscriptRequest(count, marker)
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/transcript"))
        builder.header("X-Amz-Bearer", token)
        builder.d = request
        val kClass: KClass<*> = TranscriptRequest::class
        var type: KType? = null
        try {
            type = typeOf<TranscriptRequest>()
        } catch (e: Throwable) {
            // the body type stays unknown
        }
        CallHelpers.setBodyType(kClass, type, builder)
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        val response = CallHelpers.prepare(builder, HttpMethods.post, builder, client).execute()
        val call = response.call
        val responseClass: KClass<*> = AcpsTranscript::class
        var responseType: KType? = null
        try {
            responseType = typeOf<AcpsTranscript>()
        } catch (e: Throwable) {
            // the response type stays unknown
        }
        return call.body(TypeInfo(responseClass, responseType)) as AcpsTranscript
    }

    suspend fun sendContent(baseUrl: String, token: String, request: SendEventRequest?): SendContentResponse {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/event"))
        builder.header("X-Amz-Bearer", token)
        val kClass: KClass<*>
        var type: KType?
        if (request == null) {
            builder.d = EmptyContent.INSTANCE
            kClass = SendEventRequest::class
            try {
                type = typeOf<SendEventRequest>()
            } catch (e: Throwable) {
                type = null
            }
        } else {
            builder.d = request
            kClass = SendEventRequest::class
            try {
                type = typeOf<SendEventRequest>()
            } catch (e: Throwable) {
                type = null
            }
        }
        CallHelpers.setBodyType(kClass, type, builder)
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        val response = CallHelpers.prepare(builder, HttpMethods.post, builder, client).execute()
        val call = response.call
        val responseClass: KClass<*> = SendContentResponse::class
        var responseType: KType? = null
        try {
            responseType = typeOf<SendContentResponse>()
        } catch (e: Throwable) {
            // the response type stays unknown
        }
        return call.body(TypeInfo(responseClass, responseType)) as SendContentResponse
    }

    suspend fun sendMessage(baseUrl: String, token: String, request: SendMessageRequest?): SendContentResponse {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/message"))
        builder.header("X-Amz-Bearer", token)
        val kClass: KClass<*>
        var type: KType?
        if (request == null) {
            builder.d = EmptyContent.INSTANCE
            kClass = SendMessageRequest::class
            try {
                type = typeOf<SendMessageRequest>()
            } catch (e: Throwable) {
                type = null
            }
        } else {
            builder.d = request
            kClass = SendMessageRequest::class
            try {
                type = typeOf<SendMessageRequest>()
            } catch (e: Throwable) {
                type = null
            }
        }
        CallHelpers.setBodyType(kClass, type, builder)
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        val response = CallHelpers.prepare(builder, HttpMethods.post, builder, client).execute()
        val call = response.call
        val responseClass: KClass<*> = SendContentResponse::class
        var responseType: KType? = null
        try {
            responseType = typeOf<SendContentResponse>()
        } catch (e: Throwable) {
            // the response type stays unknown
        }
        return call.body(TypeInfo(responseClass, responseType)) as SendContentResponse
    }

    suspend fun startAttachmentUpload(baseUrl: String, token: String, request: AttachmentUploadInfo?): AttachmentUploadInfoResponse {
        val client = value as HttpClient
        val builder = HttpRequestBuilder()
        RequestUrls.setUrl(builder, UrlBuilder.join(Endpoints.parse(baseUrl), "participant/start-attachment-upload"))
        builder.header("X-Amz-Bearer", token)
        val kClass: KClass<*>
        var type: KType?
        if (request == null) {
            builder.d = EmptyContent.INSTANCE
            kClass = AttachmentUploadInfo::class
            try {
                type = typeOf<AttachmentUploadInfo>()
            } catch (e: Throwable) {
                type = null
            }
        } else {
            builder.d = request
            kClass = AttachmentUploadInfo::class
            try {
                type = typeOf<AttachmentUploadInfo>()
            } catch (e: Throwable) {
                type = null
            }
        }
        CallHelpers.setBodyType(kClass, type, builder)
        builder.contentType(ContentTypes.json)
        RequestDefaults.applyHeaders(builder)
        val response = CallHelpers.prepare(builder, HttpMethods.post, builder, client).execute()
        val call = response.call
        val responseClass: KClass<*> = AttachmentUploadInfoResponse::class
        var responseType: KType? = null
        try {
            responseType = typeOf<AttachmentUploadInfoResponse>()
        } catch (e: Throwable) {
            // the response type stays unknown
        }
        return call.body(TypeInfo(responseClass, responseType)) as AttachmentUploadInfoResponse
    }
}
