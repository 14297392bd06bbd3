package unnamed

/**
 * One result of adding a lullaby on a device (handleLullabyResponses hands each to its callback):
 * the code of the device's LullabyIoTAddMusicResponse; a code of 0 or less ends the responses.
 */
class AddMusicResult(@JvmField val code: Int) {
    override fun toString(): String = "AddMusicResult(code=$code)"
}
