@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.app.Activity
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.contentType
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement

/**
 * AuthManager's account calls: case 4 changes the account's info (PUT /users/account) and runs the
 * callback after, case 5 fetches another user's account info. (Cases 4 and 5 of ChunkSenderLambda,
 * moved out of that merged class.)
 */
class AccountInfoTask(private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val caseIndex: Int) {
    suspend operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val authManager = firstArg as AuthManager
                val apiClient = AccountManager.apiClient
                // May be null, in which case an empty body is sent.
                val request = this.secondArg as ChangeAccountInfoRequest?
                val client = apiClient.httpClient
                val builder = RequestFactory.newBuilder()
                RequestUrls.applyPath(builder, "/users/account", builder.defaultHost(), 4)
                // Without a request the body is left empty but still typed as the request
                if (request == null) {
                    builder.body = EmptyContent.INSTANCE
                } else {
                    builder.body = request
                }
                val bodyClass = ChangeAccountInfoRequest::class
                var bodyType: KType? = null
                try {
                    bodyType = typeOf<ChangeAccountInfoRequest>()
                } catch (e: Throwable) {
                }
                BodyTypes.attach(bodyClass, bodyType, builder)
                builder.contentType(ContentType.Application.Json)
                builder.method = HttpMethod.Put
                HttpStatement(builder, client).execute()
                @Suppress("UNCHECKED_CAST")
                val onUpdated = this.thirdArg as (suspend () -> Any?)?
                if (onUpdated == null) {
                    return null
                }
                onUpdated()
                return Unit
            }

            5 -> {
                val authManager = this.firstArg as AuthManager
                val apiClient = AccountManager.apiClient
                val info = apiClient.getUserAccount(secondArg as String, thirdArg as String?)
                // The fetched info is always paired with an OK result carrying an empty message.
                return OtherUserInfoWithReturnResult(3, info, ApiResultCode.OK.toReturnResult(""))
            }

            else -> throw IllegalStateException("AccountInfoTask has no case $caseIndex")
        }
    }
}
