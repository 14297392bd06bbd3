@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient
import io.ktor.client.content.ProgressListener
import io.ktor.client.request.HttpRequestBuilder
import kotlin.jvm.functions.Function0
import io.ktor.http.HttpMethod
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.setBody
import io.ktor.client.request.url

/**
 * Uploads a local file with a PUT to a (presigned) URL, reporting the upload's progress (the upload role of
 * UploadUtils, moved out of it).
 */
object FileUploader {
    suspend fun uploadFile(
        clientProvider: Function0<*>? = null, path: String, remotePath: String, listener: ProgressListener? = null,
        configure: ConfigBlock = UploadRequestDefaults()
    ): Any {

        // A client is created when there is no provider or the provider yields null.
        val client = clientProvider?.invoke() as HttpClient? ?: HttpClient(UploadClientConfig() as HttpClientConfig<*>.() -> Unit)
        try {
            val r = HttpRequestBuilder()
            r.url(remotePath)
            r.addTraceHeaders()
            r.setBody(PathBody(path))
            r.bodyType = null
            // Configure runs after the defaults, so it can override them.
            configure.invoke(r)
            val ck = listener
            // The listener hears the upload's progress.
            r.onUpload(ck)
            r.method = HttpMethod.Put
            val ia = HttpStatement(r, client)
            val y = ia.execute()
            return y
        } catch (p: Throwable) {
            val t = "FileUploader"
            AppHelper.log(2, null, "Failed to upload $path to $remotePath", t)
            throw p
        } finally {
            // The client is closed on every path, even one supplied by the caller.
            client.close()
        }
    }
}
