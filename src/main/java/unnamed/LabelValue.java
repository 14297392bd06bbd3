package unnamed;

/** The label of a settings document's controls (ControlSettings.label): its text, null until set. */
public final class LabelValue {
    public String text;

    /** The label with the given text; unset marks the fields left unset (all, for 3). */
    public LabelValue(String text, int unset) {
        this.text = text;
    }
}
