package unnamed

/**
 * The cloud API the device calls go through. Its only member in use that exists in the code is
 * the HTTP client (UndoShareTask's "device/undoshare" request), which AccountManager holds
 * for every API client; the other API methods the callers name are defined nowhere in the code.
 */
object ApiHolder {
    @JvmStatic
    val service: AccountManager
        get() = AccountManager
}
