package unnamed

/**
 * kotlin.UInt values of the device shadow (IoTDeviceChimeSettings, ErrorInfo.lightBrightness...)
 * as the IntValue the Java code reads and writes, and back: Java cannot box or unbox a UInt itself.
 * null stays null.
 */
object UIntValues {
    @JvmStatic
    @JvmName("toIntValue")
    fun toIntValue(value: UInt?): IntValue? = if (value == null) null else IntValue(value.toInt())

    @JvmStatic
    @JvmName("toUInt")
    fun toUInt(value: IntValue?): UInt? = if (value == null) null else value.value.toUInt()
}
