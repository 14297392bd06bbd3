package unnamed;

/** ExtraSettings' toggle: on or off, null until set. */
public final class ToggleValue {
    public Boolean enabled;

    public ToggleValue(Boolean enabled) {
        this.enabled = enabled;
    }
}
