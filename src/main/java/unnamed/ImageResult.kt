package unnamed

/**
 * The result of UserApiClient.downloadImage: the image format detected from the file's bytes (0 jpeg,
 * 1 png, -1 unknown), the file's path, and the server's analysis (null for an unknown format or a
 * reply that failed to decode).
 */
data class ImageResult(val format: Int, val url: String, val analysis: ImageAnalysis?)
