@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * The cloud service's subscription requests for a stage (a null stage is "prod"): [taskId] 23 posts a
 * CreateSubscriptionRequest to /subscriptions, 24 a CreateTrialSubscriptionRequest to /subscriptions/trial; the
 * response is not read (moved out of the merged ResumableTask, kinds 23 and 24).
 */
class SubscriptionRequestTask(
    private val payload: Any?,
    private val stage: String?,
    private val taskId: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (taskId == 24) createTrialSubscription() else createSubscription()
        return Unit
    }

    private suspend fun createSubscription() {
        val api = AccountManager.cloudServiceApi
        val request = payload as CreateSubscriptionRequest?
        val logger = SdkLogger.DEFAULT
        val json = RequestLogger.json
        SdkLogger.info(
            logger,
            Strings.concat(
                "createSubscription(stage: ", stage, ", request: ",
                json.encodeToString(CreateSubscriptionRequest.serializer() as KSerializer<Any?>, request), ")."
            ),
            null,
            6
        )
        val client = api.client
        val builder = HttpRequestBuilder()
        // A null stage defaults to "prod", giving "/subscriptions?stage=prod".
        rub.d(builder, "/subscriptions?stage=" + (stage ?: "prod"))
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        if (request == null) {
            builder.d = EmptyContent
            val type = Reflection.getOrCreateKotlinClass(CreateSubscriptionRequest::class.java)
            var kType: KType? = null
            try {
                kType = Reflection.typeOf(CreateSubscriptionRequest::class.java)
            } catch (ignored: Throwable) {
                // the body type is then sent without its full type
            }
            builder.bodyType = TypeInfo(type, kType)
        } else {
            builder.d = request
            val type = Reflection.getOrCreateKotlinClass(CreateSubscriptionRequest::class.java)
            var kType: KType? = null
            try {
                kType = Reflection.typeOf(CreateSubscriptionRequest::class.java)
            } catch (ignored: Throwable) {
                // the body type is then sent without its full type
            }
            builder.bodyType = TypeInfo(type, kType)
        }
        builder.contentType(RequestContentTypes.a)
        builder.c(HttpMethod.Post)
        PreparedHttpStatement(builder, client).c()
    }

    private suspend fun createTrialSubscription() {
        val api = AccountManager.cloudServiceApi
        val request = payload as CreateTrialSubscriptionRequest?
        val logger = SdkLogger.DEFAULT
        val json = RequestLogger.json
        SdkLogger.info(
            logger,
            Strings.concat(
                "createTrialSubscription(stage: ", stage, ", request: ",
                json.encodeToString(CreateTrialSubscriptionRequest.Companion.serializer() as KSerializer<Any?>, request), ")."
            ),
            null,
            6
        )
        val client = api.client
        val builder = HttpRequestBuilder()
        rub.d(builder, "/subscriptions/trial?stage=" + (stage ?: "prod"))
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        if (request == null) {
            builder.d = EmptyContent
            val type = Reflection.getOrCreateKotlinClass(CreateTrialSubscriptionRequest::class.java)
            var kType: KType? = null
            try {
                kType = Reflection.typeOf(CreateTrialSubscriptionRequest::class.java)
            } catch (ignored: Throwable) {
                // the body type is then sent without its full type
            }
            builder.bodyType = TypeInfo(type, kType)
        } else {
            builder.d = request
            val type = Reflection.getOrCreateKotlinClass(CreateTrialSubscriptionRequest::class.java)
            var kType: KType? = null
            try {
                kType = Reflection.typeOf(CreateTrialSubscriptionRequest::class.java)
            } catch (ignored: Throwable) {
                // the body type is then sent without its full type
            }
            builder.bodyType = TypeInfo(type, kType)
        }
        builder.contentType(RequestContentTypes.a)
        builder.c(HttpMethod.Post)
        PreparedHttpStatement(builder, client).c()
    }
}
