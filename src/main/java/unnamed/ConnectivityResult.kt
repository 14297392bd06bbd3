package unnamed

import kotlinx.serialization.Serializable

/**
 * The connectivity result the Flutter side sends with notifyNetworkChanged: one code a connection kind.
 */
@Serializable
data class ConnectivityResult(val codes: List<String> = emptyList())
