package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the URL a camera's stored object is read from: the CDN URL signed with the device's media
 * JWT, else the storage's presigned URL. (Split out of ConfigValueProvider, which merged it with
 * library code.)
 */
object CdnUrlResolver {
    public suspend fun getCdnUrl(serialNumber: String, bucket: String, path: String, width: Int?): String? {
        if (!SerialNumberValidator.isValid(serialNumber)) {
            CdnUrlResolver::class.java.logWarning("Invalid serial number of $serialNumber")
            return null
        }
        val lowercaseBucket = bucket.lowercase(Locale.ROOT)
        // The host is built by prefixing "cdn-", so a bucket that already carries it, in any case,
        // is refused.
        if (lowercaseBucket.startsWith("cdn-")) {
            CdnUrlResolver::class.java.logWarning("Invalid bucket of $bucket")
            return null
        }
        val token: JwtTokenResponse? = try {
            val tokenService = AppServices.accountManager.apiClient
            withContext(Dispatchers.IO) { tokenService.getJwtToken(serialNumber) }
        } catch (e: Throwable) {
            CdnUrlResolver::class.java.logWarning("Failed to get CDN JWT token. cause: ${e.message}")
            null
        }
        if (token != null) {
            val jwt = token.jwtToken
            // The token serves until its expiry time (epoch milliseconds).
            if (token.expireAt > AppWallClock.now(true)) {
                val relativePath = if (path.startsWith("/")) path.substring(1) else path
                if (width == null) {
                    return "https://cdn-$bucket.cameras.example/$relativePath?jwt=$jwt"
                }
                val url = "https://cdn-$bucket.cameras.example/thumbnail/$relativePath?bucket=$bucket&jwt=$jwt"
                return if (width != null) url + "&width=" + width else url
            }
        }
        return null
    }

    // Falls back to the signed URL when no CDN URL can be built for the object.
    public suspend fun resolveUrl(resolver: S3Repository, bucket: String, path: String): String? {
        // The value returned is the serial number from the path; null means the bucket and path
        // don't match the camera layout.
        val serialNumber = extractBucket(bucket, path)
        if (serialNumber == null) {
            return resolver.getPresignedUrl(bucket, path, HttpVerb.GET)
        }
        val url = getCdnUrl(serialNumber, bucket, path, null)
        if (url != null) {
            return url
        }
        return resolver.getPresignedUrl(bucket, path, HttpVerb.GET)
    }

    @JvmStatic
    public fun extractBucket(key: String, path: String): String? {
        // Only "nvs-" keys with one of the three suffixes are parsed.
        if (key.startsWith("nvs-")) {
            if (key.endsWith("-videomotion") || key.endsWith("-motioncapture") || key.endsWith("-doorbell-events")) {
                var s = path
                if (path.startsWith("/")) {
                    s = path.substring(1)
                }
                // The second path segment is taken after a leading slash is dropped, e.g.
                // "/a/b/c" gives "b", which must then pass validation.
                val ssId = s.split("/").getOrNull(1)
                if (SerialNumberValidator.isValid(ssId)) {
                    return ssId
                }
            }
        }
        return null
    }
}
