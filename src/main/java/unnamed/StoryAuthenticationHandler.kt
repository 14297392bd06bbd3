package unnamed

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.bearerAuth

/**
 * Client plugin (installAuthHandler): while a user is signed in, each request carries the user's token as
 * a bearer Authorization header; requests made while nobody is signed in go out unchanged.
 */
val StoryAuthenticationHandler = createClientPlugin("StoryAuthenticationHandler") {
    onRequest { request, _ ->
        val token = (AccountManager.accountHolder.instance as AccountProvider?)?.loginInfo?.token
        if (!token.isNullOrEmpty()) {
            request.bearerAuth(token)
        }
    }
}
