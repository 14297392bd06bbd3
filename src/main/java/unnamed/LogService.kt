package unnamed

import io.ktor.util.reflect.TypeInfo

/**
 * The cloud's log-upload service (AppServices.logService): fetchLogInfo asks which bucket the app's
 * log files go to, GET /users/logBucket on the app's HTTP client, answered as a FileKeyInfo whose
 * key is the bucket name. The code does not show the request; its path is chosen.
 */
object LogService {
    suspend fun fetchLogInfo(): FileKeyInfo? {
        val builder = RequestBuilders.create()
        RequestUrls.applyUrl(builder, "/users/logBucket", null, 4)
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.GET, builder, AccountManager.httpClient).execute()
        return response.call.bodyNullable(TypeInfo(FileKeyInfo::class, null)) as FileKeyInfo?
    }
}
