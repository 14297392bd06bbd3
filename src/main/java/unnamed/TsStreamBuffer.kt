package unnamed

/**
 * Where Mp4Converter's TS reader puts the adaptation field of each packet it reads. The converter
 * takes its timing from the PES headers, so the field is only kept (the latest one) and logged.
 */
object TsStreamBuffer {
    @Volatile
    @JvmStatic
    var last: ByteArray? = null
        private set

    @JvmStatic
    fun append(adaptationField: ByteArray) {
        last = adaptationField
        AppLog.log(2, "TS adaptation field: ${adaptationField.size} bytes", TsStreamBuffer::class.simpleName)
    }
}
