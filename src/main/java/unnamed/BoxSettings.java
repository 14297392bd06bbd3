package unnamed;

/**
 * The boxed value of a device settings document (Target.valueBox), null until set (FieldUpdater kind 27;
 * the motion cool-down time of BabyCryDetectionTimerCache variant 4, an IntValue).
 */
public final class BoxSettings {
    public Object value;

    /** A box holding value unless bit 0 of unset marks it unset (all fields unset, for 31). */
    public BoxSettings(int unset, Object value) {
        if ((unset & 1) == 0) {
            this.value = value;
        }
    }
}
