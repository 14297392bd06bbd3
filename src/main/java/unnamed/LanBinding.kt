package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The LAN path of a binding request: searches the local network for the device of the RequestState in
 * the caller's context and binds it.
 */
object LanBinding {
    suspend fun start() = coroutineScope { runLanDeviceSearch() }
}
