package unnamed

/** A playback player allocated for a device and render (allocPlayer of nv_sdk_playback_player_mgr). */
typealias PlaybackPlayer = PlaybackPlayerBridge
