package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex under the app's name: AudioPlayerSession guards its active job with it
 * (lock()/unlock(null)).
 */
class ChannelJob : Mutex by Mutex()
