package unnamed

/**
 * A picture a decoder engine took of the last frame it showed (H26xCodecEngine.captureFrame): the
 * encoded image and its format (whose value is the file suffix). AvSynchronizer.saveScreenshot writes
 * the bytes to a file.
 */
class Screenshot(@JvmField val format: SaveImageFormat, @JvmField val bytes: ByteArray)
