package unnamed

/**
 * Receives the resolution EventApiHandler (kind 9) finds: "WxH" of the first video track, or ""
 * when there is none or the lookup failed.
 */
fun interface ResolutionCallback {
    fun accept(resolution: String)
}
