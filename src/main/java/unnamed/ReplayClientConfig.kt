package unnamed

import io.ktor.client.HttpClientConfig

/**
 * The config of the client ReplayMediaSource queries the cloud video slices with (variant 17 of the merged
 * ConfigBlockDispatcher, moved out of it).
 */
class ReplayClientConfig : (HttpClientConfig<*>) -> Unit {

    override fun invoke(grpcUpdater: HttpClientConfig<*>) {
                // Unlike CloudClientConfig, this installs only the cache policy and auth handler, with no
                // interceptor or timeout.
                installCachePolicy(grpcUpdater)
                installAuthHandler(grpcUpdater)
    }
}
