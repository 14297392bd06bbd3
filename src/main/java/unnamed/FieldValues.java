package unnamed;

import java.util.List;

/** Makes FieldValues of one kind each. */
public final class FieldValues {
    private FieldValues() {
    }

    public static FieldValue ofInt(int value) {
        return new FieldValue(Integer.valueOf(value), null, null, null, null, 0);
    }

    public static FieldValue ofString(String value) {
        return new FieldValue(null, null, value, null, null, 0);
    }

    public static FieldValue ofList(List values) {
        return new FieldValue(null, null, null, values, null, 0);
    }
}
