package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Equality checks for change detection: two values compared through a list of selectors (each
 * selector reads one property of a value), and lists or sets compared by content.
 */
public final class Objects3 {

    private Objects3() {
    }

    private static Object select(Object selector, Object value) {
        if (selector instanceof Function1) {
            return ((Function1<Object, ?>) selector).invoke(value);
        }
        if (selector instanceof ConfigBlock) {
            return ((ConfigBlock) selector).invoke(value);
        }
        throw new IllegalArgumentException("Not a property selector: " + selector);
    }

    /** Whether a and b are the same, or both present with equal values for every selector. */
    public static boolean equalsBy(Object a, Object b, List<?> selectors) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        for (Object selector : selectors) {
            if (!Objects.equals(select(selector, a), select(selector, b))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsWith(Object a, Object b, List<?> selectors) {
        return equalsBy(a, b, selectors);
    }

    /** Whether a and b differ in presence or in any selected property. */
    public static boolean fieldsDiffer(Object a, Object b, List<?> selectors) {
        return !equalsBy(a, b, selectors);
    }

    public static boolean propertiesDiffer(Object a, Object b, List<?> selectors) {
        return !equalsBy(a, b, selectors);
    }

    /** Whether the two lists differ in content. */
    public static boolean listsDiffer(Object a, Object b) {
        return !Objects.equals(a, b);
    }

    public static boolean setsDiffer(Object a, Object b) {
        return !Objects.equals(a, b);
    }

    /**
     * Whether the two lists differ in presence, size, or any element pair for which differ
     * answers true.
     */
    public static boolean listsDifferBy(List<?> a, List<?> b, Function2<Object, Object, Boolean> differ) {
        if (a == b) {
            return false;
        }
        if (a == null || b == null || a.size() != b.size()) {
            return true;
        }
        Iterator<?> left = a.iterator();
        Iterator<?> right = b.iterator();
        while (left.hasNext()) {
            if (Boolean.TRUE.equals(differ.invoke(left.next(), right.next()))) {
                return true;
            }
        }
        return false;
    }
}
