/*
 * Turns storage URLs into bucket-and-key strings and uses them to lay out a download cache.
 * resolveBucketKey checks host patterns (CDN, signed storage URLs, thumbnail proxies) and passes
 * matching input to toBucketKey, which pulls the text from "nvs-" onward apart. download turns
 * that result, or a hash of the query-free URL, into a directory and filename under the cache
 * root, then streams the file through ServiceHub. deepEquals is a separate structural comparison.
 */
package unnamed

import java.io.File
import java.util.Locale
import io.ktor.http.parseUrl
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout

object ResourceUtils {

    /**
     * Primitive arrays compare by content; object arrays, lists and maps compare element by
     * element through recursion. Mixed kinds such as IntArray against LongArray, or unlisted ones
     * such as FloatArray, fall to == and so compare by reference.
     */
    fun deepEquals(a: Any?, b: Any?): Boolean {
        if (a is ByteArray && b is ByteArray) return a.contentEquals(b)
        if (a is IntArray && b is IntArray) return a.contentEquals(b)
        if (a is LongArray && b is LongArray) return a.contentEquals(b)
        if (a is DoubleArray && b is DoubleArray) return a.contentEquals(b)
        if (a is Array<*> && b is Array<*>) {
            if (a.size != b.size) return false
            return a.indices.all { deepEquals(a[it], b[it]) }
        }
        if (a is List<*> && b is List<*>) {
            if (a.size != b.size) return false
            return a.indices.all { deepEquals(a[it], b[it]) }
        }
        if (a is Map<*, *> && b is Map<*, *>) {
            if (a.size != b.size) return false
            // Equal sizes plus every key of a being found in b means the key sets match, so a
            // one-way check is enough.
            return a.all { (k, v) -> b.containsKey(k) && deepEquals(v, b[k]) }
        }
        return a == b
    }

    fun toBucketKey(urlOrBucketKey: String): String? {
        val input = urlOrBucketKey.trim()
        if (input.isEmpty()) return null

        // Non-http input is accepted as is only with exactly one colon: "b:k" passes, while
        // "a:b:c" and "plain" fall through to null.
        if (!input.startsWith("http", true)) {
            val colonCount = input.count { it == ':' }
            if (colonCount == 1) return input
        } else {
            var processedInput = input
            if (processedInput.startsWith("https://cdn-nvs-", true)) {
                processedInput = processedInput.replace("/thumbnail/", "/", false)
                processedInput = processedInput.replace("https://cdn-nvs-", "https://nvs-", true)
            }

            if (processedInput.startsWith("https://vendor-thumbnail-", true)) {
                 // Thumbnail proxies carry the real address in the url query parameter; an
                 // unparsable URL or a missing parameter returns null.
                 val returnedUrl = processedInput.let { runCatching { parseUrl(it) }.getOrNull() }?.parameters?.get("url")?.let { UrlEncoder.decode(it) }
                 if (returnedUrl == null) return null
                 processedInput = returnedUrl
            }

            // 查找 nvs 模式
            val index = processedInput.indexOf("nvs-", 0, false)
            if (index != -1) {
                val tail = processedInput.substring(index)
                val bucket = (tail.substringBefore("/")).substringBefore(".")
                val key = (tail.substringAfter("/", "")).substringBefore("?")
                if (bucket.length > 0) {
                    if (key.length > 0) {
                        return Strings.join(bucket, ":", key)
                    }
                }
            }
        }
        return null
    }

    /**
     * Unlike toBucketKey, which accepts any URL containing "nvs-", this converts only hosts
     * matching one of the rules below and returns null for everything else.
     */
    fun resolveBucketKey(urlOrBucketKey: String): String? {
        val input = urlOrBucketKey.trim()
        if (input.isEmpty()) return null

        if (!input.startsWith("http", true)) {
            return if (input.count { it == ':' } == 1) input else null
        }

        val parsed = try { parseUrl(input) } catch (e: Throwable) { null } ?: return null
        
        // 匹配 CDN URL 规则
        if (((parsed.host.lowercase(Locale.ROOT)).startsWith("cdn-nvs-", false) && 
             ((parsed.host.lowercase(Locale.ROOT)).endsWith(".vendor-cdn.example", false) || 
              (parsed.host.lowercase(Locale.ROOT)).endsWith(".vendor-media.example", false)))) {
            return toBucketKey(input.replace("/thumbnail/", "/", false))
        }

        val isS3 = parsed.parameters.contains("sig")
        val hasAmzSignature = parsed.parameters.contains("X-Amz-Signature")

        if ((parsed.host.lowercase(Locale.ROOT)).startsWith("nvs-", false) && 
            ((parsed.host.lowercase(Locale.ROOT)).endsWith(".amazonaws.com", false) || 
             ((parsed.host.lowercase(Locale.ROOT)).endsWith(".amazonaws.com.cn", false)))) if(hasAmzSignature) {
            return toBucketKey(input)
        }

        if ((parsed.host.lowercase(Locale.ROOT)).endsWith(".blob.core.windows.net", false)) if(isS3) {
            return toBucketKey(input)
        }

        if (((parsed.host.lowercase(Locale.ROOT)).startsWith("vendor-thumbnail-", false) && 
             (parsed.host.lowercase(Locale.ROOT)).endsWith(".azurefd.net", false)) || 
             input.startsWith("/v1/thumbnail?url=", true)) {
            // The decoded url parameter is resolved recursively, so it must itself match one of
            // the rules above.
            val urlParam = parsed.parameters["url"]?.let { UrlEncoder.decode(it) } ?: return null
            return resolveBucketKey(urlParam)
        }

        return null
    }

    suspend fun download(url: String, filename: String?, retention: RetentionConfig, taskQueue: AlbumSaveProgress?): String {
        val urlWithoutQuery = url.substringBefore("?")
        val bucketKey = resolveBucketKey(url)
        
        val downloadDir = PathStrings.child(UserSession.defaultConfiguration.cacheRoot, "download")
        // With a bucket key the directory is download/<bucket>/<key with slashes removed>;
        // otherwise it is download/<hash of URL without query>.
        val dstDir = if (bucketKey != null) {
            val bucket = bucketKey.substringBefore(":")
            // Example: "nvs-b1:dir/f.png" gives bucket "nvs-b1", key "dir/f.png" and cleanKey
            // "dirf.png"; input with no colon uses the whole string as key.
            val key = bucketKey.substringAfter(":", bucketKey)
            val dir = PathStrings.join(downloadDir, bucket)
            val cleanKey = key.replace("/", "")
            if (cleanKey.isNullOrEmpty()) dir else PathStrings.join(dir, cleanKey)
        } else {
            PathStrings.join(downloadDir, HashUtil.hashOf(urlWithoutQuery))
        }

        // An explicit filename wins. Otherwise a bucket key gives its part after the last "/"
        // ("f.png" above), and a plain URL gives its last path segment only if it contains a dot
        // and is not "." or "..", else the hash.
        val dstFilename = filename ?: if (bucketKey != null) {
            bucketKey.substringAfterLast("/", bucketKey).let { if (it.isNullOrEmpty()) HashUtil.hashOf(urlWithoutQuery) else it }
        } else {
            val urlPath = runCatching { parseUrl(urlWithoutQuery)?.encodedPath }.getOrNull()
            val path = urlPath?.let { it.substringAfterLast('/') }
            val name = path?.let { it.substringBefore('/') }?.takeUnless { it.isNullOrEmpty() || !it.contains('.') || it == "." || it == ".." }
            name ?: HashUtil.hashOf(urlWithoutQuery)
        }

        AppHelper.infoMessage("DownloadTarget: bucketKey: $bucketKey, urlWithoutQuery: $urlWithoutQuery, dstDir: $dstDir, dstFilename: $dstFilename, filename: $filename, url: $urlWithoutQuery")

        File(dstDir).mkdirs()
        val dst = PathStrings.join(dstDir, dstFilename)

        // With retention.enabled false an existing file is returned without any network call; with
        // it true the file is deleted and downloaded again.
        if (File(dst).exists()) {
            if (!retention.enabled) return dst else {
                val file = File(dst)
                if (file.exists()) file.delete()
            }
        }

        try {
            val task = DownloadProgressTracker()
            // Each download builds its own HttpClient with HttpTimeout installed, and progress
            // reaches taskQueue through AlbumProgressListener.
            val executor = ServiceHub(url, dst, "Downloader", retention, { HttpClient { install(HttpTimeout) } })
            val listener = AlbumProgressListener(task, taskQueue, 1)
            val clientInfo = { done: DownloadComplete -> AppHelper.infoMessage("Download part done: $done") }
            executor.downloadContent(listener as (DownloadProgress) -> Unit, clientInfo)
        } catch (t: Throwable) {
            AppHelper.errorMessage(6, null, "Download $urlWithoutQuery failed: ${t.stackTraceToString()}", null)
            throw t
        }

        return dst
    }
}
