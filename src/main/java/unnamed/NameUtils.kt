/*
 * Turns media references (CDN and thumbnail-service URLs, signed storage URLs and "bucket:key"
 * strings) into a normalized "bucket:key" form, a platform and kind classification, and pixel
 * dimensions. parseSourceInfo is the hub: it classifies the input and calls normalizeMediaUrl,
 * which uses splitBucketKey or normalizeThumbnailUrl; parseToRequestUrl and
 * parseDimensionsFromName both build on its result. Dimensions come from trailing numbers in the
 * file name, or from a device model found through DeviceModelMatcher. The top-level regexes hold
 * no state and decide which name layout parseDimensionsFromName reads.
 */
@file:JvmName("NameUtils")
package unnamed

import io.ktor.http.Url

/**
 * Matches "nvc_" plus four number groups; the lookahead rejects a following digit or "_", so
 * "nvc_1_2_3_4_5" fails here and is left to nvcFivePartPattern.
 */
val nvcPattern = Regex("nvc_\\d+_\\d+_\\d+_\\d+(?!\\d|_)")

val nvcFivePartPattern = Regex("nvc_\\d+_\\d+_\\d+_\\d+_\\d+")

/**
 * Matches 32 hex characters, two number groups and an extension; the lookahead keeps three-number
 * names out, so those fall to hashedFourPartPattern.
 */
val hashedFilePattern = Regex("[0-9a-fA-F]{32}_\\d+_\\d+(?!\\d|_)\\.\\w+")

val hashedFourPartPattern = Regex("[0-9a-fA-F]{32}_\\d+_\\d+_\\d+\\.\\w+")

/**
 * Gives the first nvcPattern match, or null for null, blank or non-matching input; e.g.
 * "a/nvc_1_2_3_4.mp4" gives "nvc_1_2_3_4".
 */
fun extractNvcValue(input: String?): String? {
    input
        ?.takeUnless { it.isBlank() }
        ?.let { nvcPattern.find(it)?.value }
        ?.let { return it }
    return null
}

suspend fun requestText(bc: S3Repository, bucket: String?, key: String?): String? {
    try {
        // A null bucket or key throws here and, like any failure from the resolver, ends in a null
        // return.
        val data = CdnUrlResolver.resolveUrl(bc, bucket!!, key!!)
        return data
    } catch (ce: Throwable) {
        return null
    }
}

// Turns a CDN or thumbnail-service URL into "bucket:key" form.
fun normalizeThumbnailUrl(s: String?): String? {
    s ?: return null
    // Empty input comes back as the empty string, not null.
    if (s.isEmpty()) return s

    // Dropping "/thumbnail/" from CDN URLs makes a thumbnail link and its full-size link give the
    // same key.
    var innerUrl = if (s.startsWith("https://cdn-nvs-", ignoreCase = false)) {
        s
            .replace("/thumbnail/", "/", ignoreCase = false)
    } else {
        s
    }

    val isThumbnailServiceUrl = s
        .startsWith("https://examplecam-thumbnail-", ignoreCase = false)

    if (isThumbnailServiceUrl) {
        // The original object URL is carried in the "url" query parameter.
        runCatching { Url(s) }
            .getOrNull()
            ?.parameters
            ?.get("url")
            ?.let { innerUrl = it }
    }

    val marker = "nvs-"
    val idx = innerUrl.indexOf(marker)

    return idx.takeIf { it != -1 }
        ?.let { startIndex -> innerUrl.substring(startIndex) }
        ?.let { part ->
            val format = part
                .substringBefore("/")
                .substringBefore(".")
            val name = part
                .substringAfter("/", "")
                .substringBefore("?")
            if (format.isNotEmpty() && name.isNotEmpty())
                "$format:$name"
            else null
        }
}

/**
 * Any "http"/"HTTP" input goes straight to URL normalization. Otherwise "bucket:key" is rebuilt
 * from the first two ":" parts, so "b:k:x" gives "b:k", and unsplittable input falls back to
 * normalizeThumbnailUrl.
 */
fun normalizeMediaUrl(s: String?): String? {
    if (s != null && s.startsWith("http", true)) {
        return normalizeThumbnailUrl(s)
    }

    return splitBucketKey(s)
        ?.let { (bucket, key) ->
            bucket.takeUnless { it.startsWith("http", false) }
                ?.let { "$it:$key" }
        }
        ?: normalizeThumbnailUrl(s)
}

/**
 * bucketKey serves both as the alias and as the source for the resolved file name; cover metadata
 * is left null.
 */
fun parseToRequestUrl(s: String): RequestUrl {
    val po = parseSourceInfo(s)
    val b = po.bucketKey
    return RequestUrl(
        source = MediaReference(
            name = po.normalizedUrl,
            alias = b,
            fileName = FileName.resolvedName(b),
            coverImageMeta = null,
        ),
        platform = po.platform,
        type = po.type,
    )
}

/** Whether a host is one of the media CDN hosts ("cdn-nvs-...", as normalizeThumbnailUrl reads their URLs). */
private fun String.isCdnHost(): Boolean = startsWith("cdn-nvs-")

// Classifies a media reference by storage platform and URL kind.
fun parseSourceInfo(s: String): ParsedDownloadLinkResourceIdentity {
    val normalized = s.trim()

    // The platform match also picks the branch below: only AWS_S3 and AZURE_BLOB are classified,
    // and any other value hit for an http(s) URL throws IllegalStateException out of this
    // function.
    val matchedNvc = NvcMatch.match(normalized)

    val sourceType = when {
        normalized.startsWith("http://", ignoreCase = true) ||
                normalized.startsWith("https://", ignoreCase = true) -> {

            runCatching { Url(normalized) }
                .getOrNull()
                ?.let { url ->
                    val headers = url.parameters
                    val host = url.host.lowercase()

                    when {
                        // These two host checks come before the platform branch, so they apply
                        // whatever NvcMatch returned.
                        host == "resource.examplecam.example" -> SourceType.CDN

                        host.lowercase().startsWith("thumbnail-service.") -> SourceType.THUMBNAIL
                        else -> when (matchedNvc) {

                            NvcMatch.AWS_S3 -> normalized.run {
                                val path = url.encodedPath.lowercase()

                                val hasJwt =
                                    headers.contains("jwt")

                                val hasAwsSignature =
                                    headers.contains("X-Amz-Signature")

                                when {
                                    // This order is required: a cdn-nvs- host with a "/thumbnail/"
                                    // path and a "jwt" parameter is THUMBNAIL, and any other
                                    // cdn-nvs- URL falls through to CDN.
                                    host.isCdnHost()
                                            && "/thumbnail/" in path
                                            && hasJwt -> SourceType.THUMBNAIL

                                    host.isCdnHost() -> SourceType.CDN

                                    // Only a signed "nvs-" host on amazonaws.com or
                                    // amazonaws.com.cn counts as SIGNED; an unsigned one is
                                    // UNKNOWN.
                                    host.startsWith("nvs-")
                                            && (host.endsWith(".amazonaws.com")
                                            || host.endsWith(".amazonaws.com.cn"))
                                            && hasAwsSignature -> SourceType.SIGNED

                                    else -> SourceType.UNKNOWN
                                }
                            }

                            NvcMatch.AZURE_BLOB -> {
                                val host = url.host.lowercase()

                                val lowerLine = normalized.lowercase()

                                val hasSignature =
                                    "sig" in url.parameters

                                when {
                                    // The thumbnail test looks for "/v1/thumbnail?url=" anywhere
                                    // in the lowercased whole input, not only in the path.
                                    host.startsWith("examplecam-thumbnail-") &&
                                            host.endsWith(".azurefd.net") &&
                                            "/v1/thumbnail?url=" in lowerLine -> SourceType.THUMBNAIL

                                    host.startsWith("examplecam-storage-blob-") &&
                                            host.endsWith(".azurefd.net") -> SourceType.CDN

                                    // Direct blob-storage hosts count as SIGNED only when a "sig"
                                    // query parameter is present.
                                    host.endsWith(".blob.core.windows.net") &&
                                            hasSignature -> SourceType.SIGNED

                                    else -> SourceType.UNKNOWN
                                }
                            }

                            else -> error("Unreachable: $matchedNvc")
                        }
                    }
                }
                ?: SourceType.UNKNOWN
        }

        // Non-URL text with exactly one ":" is RAW, e.g. "nvs-b:x/y.jpg"; two or more colons give
        // UNKNOWN.
        normalized.count { it == ':' } == 1 -> SourceType.RAW
        else -> SourceType.UNKNOWN
    }

    return ParsedDownloadLinkResourceIdentity(
        normalized,
        normalizeMediaUrl(normalized) ?: normalized,
        matchedNvc,
        sourceType,
    )
}

fun DeviceInfo.resolutionOfStream(): Resolution? {
    // Only two device models map to a fixed stream size, with no camera id; every other model
    // gives null.
    return when (DeviceModelMatcher.findModel(model, serialNumber)) {
        DeviceModel.birdfyHumFeederDuo -> Resolution(width = 640, height = 480, cameraId = null)
        DeviceModel.birdfyNestDuo -> Resolution(width = 1080, height = 1920, cameraId = null)
        else -> null
    }
}

fun resolutionFromQuery(s: String): Resolution? {
    val m = PatternUtils
        .EMPTY_PATTERN
        .find(input = s)
        ?.value ?: return null

    if (m.isEmpty())
        return null
    else {
        // The matched text is passed as the serial number, with no model name.
        return when (DeviceModelMatcher.findModel(null, m)) {
            DeviceModel.birdfyHumFeederDuo -> Resolution(width = 640, height = 480, cameraId = null)
            DeviceModel.birdfyNestDuo -> Resolution(width = 1080, height = 1920, cameraId = null)
            else -> null
        }
    }
}

fun resolutionFromPath(s: String): Resolution? {
    val ss = s.lowercase()

    // These are substring tests on the lowercased path, so they match anywhere, not only at the
    // end.
    if (ss.contains(other = ".nvt3") ||
        ss.contains(other = ".nvt4") ||
        ss.contains(other = ".ts")
    ) {
        return null
    }

    val fromQuery = resolutionFromQuery(s)
    val fromName = parseDimensionsFromName(s)

    // The file-name result wins over the query result, and if both are null the result is
    // Resolution.UNKNOWN. Null is returned only for the excluded extensions above.
    return fromName ?: fromQuery ?: Resolution.UNKNOWN
}

// Reads width, height and optional camera id from the trailing "_"-separated parts of the file name.
fun parseDimensionsFromName(s: String): Resolution? {
    // Parsing starts from the normalized "bucket:key" form, not the raw input.
    val name = parseSourceInfo(s).bucketKey

    val segment = runCatching {
        Url(name)
            .segments
            .lastOrNull()
    }.getOrNull()

    // When URL parsing fails or has no segments, the text after the last "/" (or the whole name)
    // is used.
    val str = segment
        ?: name.substringAfterLast('/', missingDelimiterValue = name)

    val cleanSegment = str.substringBefore('?')

    // Cuts at the last ".", so "nvc_1_2_640_480.jpg" becomes "nvc_1_2_640_480".
    val withoutExt: String = cleanSegment.lastIndexOf('.').let { index ->
        if (index != -1)
            cleanSegment.substring(startIndex = 0, endIndex = index)
        else
            str.substringBefore('?')
    }

    // The pattern tests run on the whole name, while the numbers come from the last segment. E.g.
    // "nvc_1_2_640_480" splits into [nvc,1,2,640,480], giving width 640 and height 480.
    val w: Resolution? = when {
        name
            .let {
                nvcPattern.containsMatchIn(it)
                        || hashedFilePattern.containsMatchIn(it)
            } -> {
            val parts = withoutExt.split("_")

            if (parts.count() >= 2) {
                val widthNum = parts.getOrNull(index = parts.size - 2)
                    ?.toIntOrNull()
                val heightNum = parts.getOrNull(index = parts.size - 1)
                    ?.toIntOrNull()
                if (widthNum != null && heightNum != null) {
                    Resolution(width = widthNum, height = heightNum, cameraId = null)
                } else null
            } else null
        }

        name
            .let {
                nvcFivePartPattern.containsMatchIn(it)

                        || hashedFourPartPattern.containsMatchIn(it)
            } -> {

            // A five-part name such as "nvc_1_2_640_480_3" fails nvcPattern and lands here, giving
            // 640, 480 and camera id 3.
            val parts = withoutExt.split("_")

            if (parts.count() >= 3) {

                val widthNum = parts
                    .getOrNull(index = parts.size - 3)
                    ?.toIntOrNull()

                val heightNum = parts
                    .getOrNull(index = parts.size - 2)
                    ?.toIntOrNull()

                // A non-numeric last part gives a null camera id, but the width and height are
                // still returned.
                val cameraId = parts
                    .getOrNull(index = parts.size - 1)
                    ?.toIntOrNull()

                if (widthNum != null && heightNum != null) {
                    Resolution(
                        width = widthNum,
                        height = heightNum,
                        cameraId = cameraId,
                    )

                } else null

            } else null
        }

        else -> null
    }

    return w
}

fun splitBucketKey(s: String?): BucketKey? {
    // Splits on every ":" and uses only the first two parts. "a" gives null, "a:" gives bucket "a"
    // with an empty key, and null input gives null.
    val seq = s?.split(":")
    val bucket = seq
        ?.firstOrNull()
    val key = seq
        ?.getOrNull(index = 1)
    if (bucket == null || key == null) {
        return null
    } else {
        return BucketKey(bucket, key)
    }
}

fun splitBucketKeyOrThrow(s: String?): BucketKey {
    // Fails with a plain Exception whose message includes the input.
    return splitBucketKey(s = s) ?: throw Exception("split bucket key from $s failed")
}
