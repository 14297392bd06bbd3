package unnamed;

/**
 * The value type shared by the hour, minute and second fields of TimeFieldSpecs; a field built
 * without it (PaddedNumber flag 32) reports null from getValueType.
 */
public final class TextExtra {
    public TextExtra() {
    }
}
