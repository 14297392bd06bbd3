package unnamed

/**
 * The single worker that network connectivity work of FkBridgeService runs on.
 */
object NetworkContext {
    @JvmField
    val dispatcher: ExecutorDispatcher = ThrowableUtils2.newNamedScheduledExecutor(1, "examplecorp.fkbridge.network")
}
