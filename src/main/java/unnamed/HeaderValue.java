/*
 * Holds a header value with its parameter list and derives a quality number from those parameters
 * at construction. The constructor takes the first parameter whose name equals the literal in its
 * check and keeps that parameter's value only if it parses as a number from 0 to 1; equality and
 * hashing use value and params only.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.http.HeaderValueParam;
import kotlin.text.StringsKt;

public final class HeaderValue {

    public final String value;
    public final List params;
    public final double quality;

    public HeaderValue(String value, List params) {
        value.getClass();
        params.getClass();
        this.value = value;
        this.params = params;
        Object next = null;
        Iterator it = params.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Intrinsics.areEqual(((HeaderValueParam) next).getName(), "")) {
                    break;
                }
            }
        }
        // Only the first matching parameter counts; later parameters with the same name are
        // ignored.
        HeaderValueParam parameter = (HeaderValueParam) next;
        // Defaults to 1.0 unless the parameter holds a number within [0, 1]
        double quality = 1.0d;
        if (parameter != null) {
            String numericValue = parameter.getValue();
            if (numericValue != null) {
                Double doubleOrNull = StringsKt.toDoubleOrNull(numericValue);
                if (doubleOrNull != null) {
                    double it2 = doubleOrNull.doubleValue();
                    // Examples: "0.5" gives 0.5, while "1.5" is dropped as out of range and "x"
                    // fails to parse, both leaving 1.0.
                    if (!(0.0d <= it2 && it2 <= 1.0d)) {
                        doubleOrNull = null;
                    }
                }
                if (doubleOrNull != null) {
                    quality = doubleOrNull.doubleValue();
                }
            }
        }
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderValue)) {
            return false;
        }
        HeaderValue headerValue = (HeaderValue) other;
        if (Intrinsics.areEqual(this.value, headerValue.value)) {
            if (Intrinsics.areEqual(this.params, headerValue.params)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Leaves out quality, which is computed from params, so objects equal by value and params
        // also hash alike.
        return this.params.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }
}
