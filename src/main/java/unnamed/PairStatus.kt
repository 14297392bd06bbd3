package unnamed

/**
 * Where a pair-key binding stands on the server, as PairKeyBindingTask polls it: the key doesn't
 * exist (expired), the server waits for the device, the device was found, or it is registered.
 */
enum class PairStatus {
    NOT_EXIST,
    WAITING,
    FOUND,
    REGISTERED,
}
