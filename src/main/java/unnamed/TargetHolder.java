package unnamed;

/**
 * The current input target: value is its InputTargetType and id the client or platform view id.
 */
public final class TargetHolder {
    public final Object value;
    public final int id;
    public final int kind;

    public TargetHolder(Object value, int id, int kind) {
        this.value = value;
        this.id = id;
        this.kind = kind;
    }
}
