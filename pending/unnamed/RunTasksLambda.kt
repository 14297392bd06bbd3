package unnamed

import kotlinx.coroutines.withContext

internal class RunTasksLambda(private val variant: Int, private val host: NvChannelBridge) {

    suspend fun run(): Any {
        // Variants 0 to 2 run on the host scope's context. Any other value runs inside
        // sdkRunCatching.
        when (variant) {
            0 -> withContext(host.scope) {
                resolveSdkModules()
            }
            1 -> withContext(host.scope) {
                resolveTransportCandidates()
            }
            2 -> withContext(host.scope) {
                resolveModuleConfigView()
            }
            else -> sdkRunCatching {
                host.resolveSdkLogLevel()
            }
        }
        return Unit
    }
}
