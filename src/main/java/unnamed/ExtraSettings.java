package unnamed;

/** The extras group of a device settings document (Target.extras): its toggle, null until set (FieldUpdater kind 26). */
public final class ExtraSettings {
    public ToggleValue toggle;

    /** A group holding the given toggle; unset marks the fields left unset (all, for 7). */
    public ExtraSettings(ToggleValue toggle, Object second, Object third, int unset) {
        this.toggle = toggle;
    }
}
