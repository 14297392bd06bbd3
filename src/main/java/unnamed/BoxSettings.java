package unnamed;

/** The boxed value of a device settings document (Target.valueBox), null until set (FieldUpdater kind 27). */
public final class BoxSettings {
    public Object value;

    /** A box with nothing set; unset marks the fields left unset (all, for 31). */
    public BoxSettings(int unset, Object marker) {
    }
}
