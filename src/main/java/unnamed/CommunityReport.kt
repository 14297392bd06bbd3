@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import java.util.ArrayList
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.http.contentType

// The report of a community collection (ReportSubmitCoroutine), moved out of SuspendTask.kt.

/**
 * The builder steps run in order: defaults, path, interceptor, headers, then body. If typeOf
 * fails, the body class is still registered, with a null type.
 */
suspend fun reportCommunity(id: Long, ids: ArrayList<*>) { val api = AccountManager.momentApi; val request = ReportCommunityCollectionRequest(id, ids); val client = api.payload as HttpClient; val builder = RequestBuilder(); RequestSetup.applyDefaults(builder); RequestUrls.setPath(builder, "/moments/community/report"); RequestInterceptor.intercept(builder); RequestSetup.applyHeaders(builder); builder.body = request; val bodyClass = ReportCommunityCollectionRequest::class; val bodyType: KType? = try { typeOf<ReportCommunityCollectionRequest>() } catch (e: Throwable) { null }; ClientSupport.setBodyType(bodyClass, bodyType, builder); builder.contentType(MediaTypes.DEFAULT); builder.method = RequestMethod.POST; RequestStatement(builder, client).execute() }
