/*
 * Value wrapper around a list of display features; equals and hashCode delegate to the list.
 * equals needs the exact same class, not a subclass. toString joins every element with ", "
 * between a fixed prefix and suffix, and the limit of -1 means nothing is truncated.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WindowLayoutInfo {
    public final List displayFeatures;

    public WindowLayoutInfo(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && WindowLayoutInfo.class.equals(object.getClass())) {
            WindowLayoutInfo other = (WindowLayoutInfo)object;
            return this.displayFeatures.equals(other.displayFeatures);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }
}
