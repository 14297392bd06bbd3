package unnamed

/**
 * Holds a secondary heat source together with the scheduled executor ("acme.baby.mgr") its work runs on.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class HeatSourceExecutorHolder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(secondaryHeatSource: SecondaryHeatSource) {
        val executor = ThrowableUtils2.newNamedScheduledExecutor(3, "acme.baby.mgr")
        this.first = secondaryHeatSource
        this.second = executor
    }
}
