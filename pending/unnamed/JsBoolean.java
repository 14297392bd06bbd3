/*
 * Wraps a boolean as a script value: null input becomes false, it converts to 1.0 or 0.0 as a
 * number and to "true" or "false" as text, has no keys, and supports only a toString member call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsBoolean implements Expression {
    public final boolean value;

    public JsBoolean(Boolean bool) {
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override // unnamed.Expression
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override // unnamed.Expression
    public final Iterator getKeys() {
        // A boolean exposes no property keys, so callers get null rather than an empty iterator.
        return null;
    }

    @Override // unnamed.Expression
    public final String toStringPrimitive() {
        return Boolean.toString(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsBoolean)) {
            return false;
        }
        JsBoolean jsBoolean = (JsBoolean) obj;
        return this.value == jsBoolean.value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override // unnamed.Expression
    public final Double toNumber() {
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override // unnamed.Expression
    public final Expression callMember(String str, SessionState sessionState, ArrayList arrayList) {
        boolean isToString = "toString".equals(str);
        boolean current = this.value;
        if (isToString) {
            return new JsonString(Boolean.toString(current));
        }
        // Any other member name is reported through ErrorLogHelper.fail with text such as
        // "true.foo is not a function."; null is returned if that call comes back.
        ErrorLogHelper.fail(HashCombiner.concat(Boolean.toString(current), ".", str, " is not a function."));
        return null;
    }

    @Override // unnamed.Expression
    public final Expression copy() {
        return new JsBoolean(Boolean.valueOf(this.value));
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
