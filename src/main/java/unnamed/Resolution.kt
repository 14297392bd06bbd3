package unnamed

/** Picture size in pixels, with the camera (sensor) id when the file name carries one. */
data class Resolution(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val cameraId: Int?,
) {
    companion object {
        /** No size known. */
        @JvmField
        val UNKNOWN = Resolution(width = 0, height = 0, cameraId = null)

        /** What a file gets when neither its name nor the caller gives a size. */
        @JvmField
        val DEFAULT = UNKNOWN
    }
}
