package unnamed

/**
 * Holds the baby service's API together with the scheduled executor ("acme.baby.mgr") its work runs on,
 * as MilestoneRepository holds the story API with its "acme.story.mgr" executor. (Split out of
 * ComponentHolder, which merged it with other roles; CHOSEN: the held object is BabyApi, which the
 * code names nowhere else beside a "baby" executor.)
 */
class HeatSourceExecutorHolder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(secondaryHeatSource: BabyApi) {
        val executor = ThrowableUtils2.newNamedScheduledExecutor(3, "acme.baby.mgr")
        this.first = secondaryHeatSource
        this.second = executor
    }
}
