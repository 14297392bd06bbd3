package unnamed

/** A function over a byte-array value (ConfigValueProvider's apply passes the array through). */
interface ByteArrayFunction {
    fun apply(input: Any?): Any?
}
