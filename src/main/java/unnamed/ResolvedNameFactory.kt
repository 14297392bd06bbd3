package unnamed

/**
 * Builds the metadata (CoverImageMeta) of a cover image from its name: the size the file name
 * carries wins, then the size of the stream parameters given for that image, then the fallback
 * resolution. The sensor id comes from the stream parameters, else from the name; the frame rate
 * only from the stream parameters.
 */
object ResolvedNameFactory {
    fun create(name: String, param: DeviceVideoParams? = null, resolution: Resolution? = null): CoverImageMeta {
        val fromName = parseDimensionsFromName(name)
        val width = fromName?.width ?: param?.width ?: resolution?.width
        val height = fromName?.height ?: param?.height ?: resolution?.height
        val sensorId = param?.sensorId ?: fromName?.cameraId ?: resolution?.cameraId
        return CoverImageMeta(width, height, sensorId, param?.frameRate)
    }

    /**
     * The form Java callers use (receiver, name, fallback resolution, defaults mask): the mask marks
     * the stream parameters as not given, so the metadata comes from the name and the fallback.
     */
    @JvmStatic
    fun create(meta: CoverImageMeta.Companion, name: String, resolution: Resolution?, mask: Int): CoverImageMeta =
        create(name, null, resolution)
}
