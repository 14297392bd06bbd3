/*
 * Value object that pairs an event name with a parameter map. Equality, hashing and text output
 * are all based on both fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class AnalyticsEvent {
    public final String name;
    public final Map parameters;

    public AnalyticsEvent(String name, Map parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires an exact class match, so null and any other type compare unequal.
        if (obj == null || !obj.getClass().equals(AnalyticsEvent.class)) {
            return false;
        }
        // The same reference counts as equal without comparing any fields.
        if (this != obj) {
            AnalyticsEvent other = (AnalyticsEvent) obj;
            return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.parameters, other.parameters);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeding the hash with the class hash keeps equal events hashing equally, and null fields
        // contribute 0 through Objects.hashCode.
        return ((AnalyticsEvent.class.hashCode() * 31) + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.parameters);
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(name=" + this.name + ", parameters=" + this.parameters + ")";
    }
}
