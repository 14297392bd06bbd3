package unnamed

/**
 * A picture a decoder engine took of the last frame it showed (H26xCodecEngine.captureFrame): the
 * encoded image and its format. AvSynchronizer.saveScreenshot writes the bytes to a file.
 */
class Screenshot(@JvmField val format: ImageFormat, @JvmField val bytes: ByteArray)
