/*
 * Holds six final settings: an active profile, a switch mode, a failure threshold, a cool-down in
 * seconds, an optional probe path and a reload flag. Both constructors produce the same defaults,
 * which are "primary", "autoOnFailure", 5, 300, null and true. The masked constructor takes a
 * passed value only when that field's bit is set. Equality, hashing and toString cover all six
 * fields, so instances with equal fields behave as equal map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DomainStrategy {

    public DomainStrategy(int mask, String activeProfile, String switchMode, int failureThreshold, int coolDownSeconds, String probePath, boolean reloadRemoteOnThreshold) {
        // A cleared bit in mask means the field was absent and takes its default.
        this.activeProfile = (mask & 1) == 0 ? "primary" : activeProfile;
        // Example: mask 5 (bits 1 and 4) keeps the passed activeProfile and failureThreshold,
        // while the other four fields take their defaults.
        this.switchMode = (mask & 2) == 0 ? "autoOnFailure" : switchMode;
        this.failureThreshold = (mask & 4) == 0 ? 5 : failureThreshold;
        this.coolDownSeconds = (mask & 8) == 0 ? 300 : coolDownSeconds;
        // probePath is the only field whose default is null, which is why hashCode checks it for
        // null.
        this.probePath = (mask & 16) == 0 ? null : probePath;
        this.reloadRemoteOnThreshold = (mask & 32) == 0 ? true : reloadRemoteOnThreshold;
    }

    public DomainStrategy() {
        this.activeProfile = "primary";
        this.switchMode = "autoOnFailure";
        this.failureThreshold = 5;
        this.coolDownSeconds = 300;
        this.probePath = null;
        this.reloadRemoteOnThreshold = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DomainStrategy)) {
            return false;
        } else {
            DomainStrategy other = (DomainStrategy) o;
            // Intrinsics.areEqual treats two nulls as equal, so a pair of instances both lacking a
            // probe path still compare equal.
            if (!Intrinsics.areEqual(this.activeProfile, other.activeProfile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.switchMode, other.switchMode)) {
                return false;
            } else if (this.failureThreshold != other.failureThreshold) {
                return false;
            } else if (this.coolDownSeconds != other.coolDownSeconds) {
                return false;
            } else if (!Intrinsics.areEqual(this.probePath, other.probePath)) {
                return false;
            } else {
                return this.reloadRemoteOnThreshold == other.reloadRemoteOnThreshold;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31; activeProfile and switchMode are
        // dereferenced directly, so both must be non-null here.
        int hash = ((((((activeProfile.hashCode() * 31) + switchMode.hashCode()) * 31) + failureThreshold) * 31) + coolDownSeconds) * 31;
        hash += probePath != null ? probePath.hashCode() : 0;
        hash *= 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hash += Boolean.hashCode(reloadRemoteOnThreshold);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DomainStrategy(activeProfile=");
        builder.append(activeProfile).append(", switchMode=").append(switchMode);
        builder.append(", failureThreshold=").append(failureThreshold);
        builder.append(", coolDownSeconds=").append(coolDownSeconds);
        builder.append(", probePath=").append(probePath);
        builder.append(", reloadRemoteOnThreshold=").append(reloadRemoteOnThreshold);
        builder.append(")");
        return builder.toString();
    }

    public final String activeProfile;
    public final String switchMode;
    public final int failureThreshold;
    public final int coolDownSeconds;
    public final String probePath;
    public final boolean reloadRemoteOnThreshold;
    public static final DomainStrategyCompanion Companion = new DomainStrategyCompanion();

}
