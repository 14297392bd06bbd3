package unnamed;

/** A format field identified by its key; MonthNameField keys on it. */
public class FieldBase {
    public final Object key;

    public FieldBase(Object key) {
        this.key = key;
    }
}
