package unnamed

/** Turns the microphone of two-way talk on or off. The flag is also read as enable and enableMic. */
class EnableMicCommand(@JvmField val enabled: Boolean) : MediaSourceCommand("enable_mic") {
    val enable: Boolean get() = enabled
    val enableMic: Boolean get() = enabled

    override fun toString(): String = "EnableMicCommand(enabled=$enabled)"
}
