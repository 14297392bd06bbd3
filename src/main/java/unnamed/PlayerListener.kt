package unnamed

/**
 * What LivePlayer listens to as a player: an event (a permission policy event) raised by a live
 * source controller, which the player sends on to its bridge (LiveHost.sendEvent), as
 * BaseSessionController.sendMessage does for playback.
 */
interface PlayerListener {
    fun onEvent(source: LiveSource, event: PermissionPolicy)
}
