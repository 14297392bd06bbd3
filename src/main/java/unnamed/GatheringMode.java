package unnamed;

/** Whether ICE candidates are gathered once or continually. */
public enum GatheringMode {
    GatherOnce,
    GatherContinually
}
