package unnamed

/**
 * Why a remote user left the RTC channel, with the engine's reason [code]: left on purpose (0),
 * dropped after losing the connection (1), or turned from host into audience (2).
 */
enum class OfflineReason(val code: Int) {
    Quit(0),
    Dropped(1),
    BecomeAudience(2);

    companion object
}
