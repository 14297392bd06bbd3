package unnamed

/** The phone's audio outputs as they stand (wired headset, Bluetooth SCO, Bluetooth A2DP), read from Android's AudioManager. */
object AudioOutputs {
    @JvmStatic
    fun current(): AudioRouteState? = AudioRouteManager.queryAudioDevices()
}
