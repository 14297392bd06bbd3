package unnamed

import io.ktor.client.plugins.api.createClientPlugin

/** Client plugin (installInterceptor): logs every request the client sends, method and URL, through RequestLogger. */
val HttpInterceptor2 = createClientPlugin("HttpInterceptor2") {
    onRequest { request, _ ->
        RequestLogger.log(request)
    }
}
