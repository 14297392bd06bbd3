package unnamed

class CommandDispatchCoroutine(
    val arg: Any?,
    val `$receiver`: LivePlayerBridge,
    val switchId: Int
) {
    suspend fun run(`$this$launch`: ContextProvider) {
        when (switchId) {
            // switchId 0 toggles the white light, and any other value sends a PTZ command.
            0 -> {
                try {
                    val enabled = arg.toBoolean(strict = true)
                    // Renderers of any other type get no command.
                    when (val ctrl = `$receiver`.renderer) {
                        is LivePlayer -> ctrl.currentSource()?.handleCommand(LightCommand(enabled))
                        is LiveSessionController -> {
                            val sources = ctrl.sessionManager.sources
                            // getOrNull means an out-of-range primaryIndex sends nothing instead
                            // of throwing.
                            val primary = sources.getOrNull(ctrl.sessionManager.primaryIndex)
                            primary?.sendCommand(0, LightCommand(enabled))
                        }
                    }
                } catch (e: Throwable) {
                    LogUtils.logErrorFor(
                        `$this$launch`,
                        "Failed to enableWhiteLight. cause: ${e.describe()}"
                    )
                }
            }

            else -> {
                try {
                    val map = arg as Map<*, *>?

                    val xDegree = map?.get("xDegree") as Int? ?: 0

                    val yDegree = (arg as Map<*, *>?)?.get("yDegree") as Int? ?: 0
                    when (val ctrl = `$receiver`.renderer) {
                        is LivePlayer -> {
                            val source = ctrl.currentSource()
                            source?.handleCommand(PtzCommand(xDegree, yDegree))
                        }
                        is LiveSessionController -> {
                            val sources = ctrl.sessionManager.sources
                            val primary = sources.getOrNull(ctrl.sessionManager.primaryIndex)
                            primary?.sendCommand(0, PtzCommand(xDegree, yDegree))
                        }
                    }
                } catch (e2: Throwable) {
                    LogUtils.logErrorFor(
                        `$this$launch`,
                        "Failed to ptzControl. cause: ${e2.describe()}"
                    )
                }
            }
        }
    }
}
