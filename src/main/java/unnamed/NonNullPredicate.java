/*
 * Guava predicate whose test depends on mode. Mode 0 checks that a Map.Entry has a non-null key;
 * any other mode checks that the String itself is non-null.
 */
package unnamed;

import com.google.common.base.Predicate;
import java.util.Map;

public final class NonNullPredicate implements Predicate<Object> {
    public final int mode;

    public NonNullPredicate(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean apply(final Object t) {
        switch (this.mode) {
            case 0:
                return ((Map.Entry) t).getKey() != null;
            default:
                // A non-null argument that is not a String throws ClassCastException.
                return (String) t != null;
        }
    }
}
