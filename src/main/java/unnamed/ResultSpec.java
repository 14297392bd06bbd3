package unnamed;

/**
 * Describes a result to build; value must be set.
 */
public final class ResultSpec {
    public final Object value;

    public ResultSpec(Object value) {
        this.value = value;
    }
}
