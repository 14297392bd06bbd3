/*
 * Stamps Ktor requests with time, ucid and udid headers on every sign call, and adds a user id and
 * a chained-digest signature only when sessionSource returns a credential; the companion check
 * tells whether a request is marked as signature version 2.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder

class RequestSigner(
    val sessionSource: suspend () -> SignResult?,
    val deviceSource: suspend () -> Any?
) {

    companion object {
        @JvmStatic
        fun isSignatureV2(request: HttpRequestBuilder): Boolean {
            // Requires an exact string match, so equivalent JSON with different spacing counts as
            // not version 2.
            return request.headers.contains("x-nvs-version") &&
                request.headers["x-nvs-version"] == "{\"signature\":2}"
        }
    }

    suspend fun sign(request: HttpRequestBuilder) {
        val config = SdkConfiguration.current
        val credential = sessionSource()
        // Read once so that the x-nvs-time header and the time fed into the signature are the same
        // value.
        val time = AppWallClock.now(true)
        request.headers["x-nvs-time"] = time.toString()
        request.headers["x-nvs-ucid"] = config.ucid
        request.headers["x-nvs-udid"] = SuspendOwnerAlt.udid()
        if (credential != null) {
            val userId = credential.userId
            val token = credential.token
            val ucid = config.ucid
            val udid = SuspendOwnerAlt.udid()
            val key = "nvs1$token"
            // Order is hash(key, ucid), then that digest with udid, then with the user id text,
            // then with the time text, and last with the constant suffix; for userId 42 the third
            // step digests the bytes of "42".
            val utf8 = Charsets.UTF_8
            // Each step digests the previous result together with the next field
            val signature = DigestHelper.hash(
                DigestHelper.hash(
                    DigestHelper.hash(
                        DigestHelper.hash(
                            DigestHelper.hash(
                                key.toByteArray(utf8),
                                ucid.toByteArray(utf8)
                            ).digest().toByteArray(utf8),
                            udid.toByteArray(utf8)
                        ).digest().toByteArray(utf8),
                        userId.toString().toByteArray(utf8)
                    ).digest().toByteArray(utf8),
                    time.toString().toByteArray(utf8)
                ).digest().toByteArray(utf8),
                "nvs1_request".toByteArray(utf8)
            ).digest()
            request.headers["x-nvs-userid"] = userId.toString()
            request.headers["x-nvs-signature"] = signature
        }
    }
}
