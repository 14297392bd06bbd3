package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One value of a protocol command's parameter list (ListQueryParams.items): an int, a long, a
 * string, a list of values or a map of named values. The last constructor argument is the mask of
 * the fields the caller leaves at their default (null); only the given fields are kept.
 */
public final class FieldValue {
    public final Integer intValue;
    public final Long longValue;
    public final String stringValue;
    public final List listValue;
    public final Map mapValue;
    /** A boolean value ("boolValue" in the typed-value form); the parameter lists built here give none. */
    public final Boolean boolValue;

    public FieldValue(Integer intValue, Long longValue, String stringValue, List listValue, Map mapValue, int defaultsMask) {
        this.intValue = intValue;
        this.longValue = longValue;
        this.stringValue = stringValue;
        this.listValue = listValue;
        this.mapValue = mapValue;
        this.boolValue = null;
    }

    /** The value held, whichever kind it is; null when none was given. */
    public final Object getValue() {
        if (intValue != null) return intValue;
        if (longValue != null) return longValue;
        if (stringValue != null) return stringValue;
        if (listValue != null) return listValue;
        if (boolValue != null) return boolValue;
        return mapValue;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
