/*
 * Holds six immutable routing settings, four flags and two host suffixes; each flag defaults to
 * true and each suffix to a fixed host name. The bitmask constructor takes only the values whose
 * bit is set and defaults the rest, which fits input where some values are absent. The no-argument
 * constructor gives the all-default set. equals, hashCode and toString cover the same six fields,
 * so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class DomainRules {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final DomainRulesCompanion Companion = new DomainRulesCompanion();
    public final boolean allowAutoSwitch;
    public final String defaultHostSuffix;
    public final boolean defaultNonAzureToAws;
    public final String hardcodedFallbackSuffix;
    public final boolean reportFailures;
    public final boolean resourceHostBypass;

    // Each bit of seenMask tells whether the matching value was present
    public DomainRules(int seenMask, boolean resourceHostBypass, boolean defaultNonAzureToAws, boolean allowAutoSwitch, boolean reportFailures, String defaultHostSuffix, String hardcodedFallbackSuffix) {
        // Bits 1, 2, 4, 8, 16 and 32 belong to the fields in the order they are assigned below.
        // seenMask 17 takes resourceHostBypass and defaultHostSuffix from the arguments and
        // defaults the other four.
        if ((seenMask & 1) == 0) {
            this.resourceHostBypass = true;
        } else {
            this.resourceHostBypass = resourceHostBypass;
        }
        if ((seenMask & 2) == 0) {
            this.defaultNonAzureToAws = true;
        } else {
            this.defaultNonAzureToAws = defaultNonAzureToAws;
        }
        if ((seenMask & 4) == 0) {
            this.allowAutoSwitch = true;
        } else {
            this.allowAutoSwitch = allowAutoSwitch;
        }
        if ((seenMask & 8) == 0) {
            this.reportFailures = true;
        } else {
            this.reportFailures = reportFailures;
        }
        if ((seenMask & 16) == 0) {
            this.defaultHostSuffix = "primary-host.example";
        } else {
            this.defaultHostSuffix = defaultHostSuffix;
        }
        if ((seenMask & 32) == 0) {
            this.hardcodedFallbackSuffix = "fallback-host.example";
        } else {
            this.hardcodedFallbackSuffix = hardcodedFallbackSuffix;
        }
    }

    /**
     * Gives the same result as the bitmask constructor with seenMask 0.
     */
    public DomainRules() {
        this.resourceHostBypass = true;
        this.defaultNonAzureToAws = true;
        this.allowAutoSwitch = true;
        this.reportFailures = true;
        this.defaultHostSuffix = "primary-host.example";
        this.hardcodedFallbackSuffix = "fallback-host.example";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainRules)) {
            return false;
        }
        DomainRules domainRules = (DomainRules) obj;
        if (this.resourceHostBypass != domainRules.resourceHostBypass) {
            return false;
        }
        if (this.defaultNonAzureToAws != domainRules.defaultNonAzureToAws) {
            return false;
        }
        if (this.allowAutoSwitch != domainRules.allowAutoSwitch) {
            return false;
        }
        if (this.reportFailures != domainRules.reportFailures) {
            return false;
        }
        // The suffixes compare through Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.defaultHostSuffix, domainRules.defaultHostSuffix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hardcodedFallbackSuffix, domainRules.hardcodedFallbackSuffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, adding
        // hardcodedFallbackSuffix last. That suffix is dereferenced directly, so it must be
        // non-null here.
        return this.hardcodedFallbackSuffix.hashCode() + Strings.combineHash(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.resourceHostBypass) * 31, 31, this.defaultNonAzureToAws), 31, this.allowAutoSwitch), 31, this.reportFailures), 31, this.defaultHostSuffix);
    }

    @Override
    public final String toString() {
        // The four flags are appended here; the two suffix labels, their values and the closing
        // parenthesis go to Strings.finishString.
        StringBuilder sb = new StringBuilder("DomainRules(resourceHostBypass=");
        sb.append(this.resourceHostBypass);
        sb.append(", defaultNonAzureToAws=");
        sb.append(this.defaultNonAzureToAws);
        sb.append(", allowAutoSwitch=");
        sb.append(this.allowAutoSwitch);
        sb.append(", reportFailures=");
        sb.append(this.reportFailures);
        sb.append(", defaultHostSuffix=");
        return Strings.finishString(sb, this.defaultHostSuffix, ", hardcodedFallbackSuffix=", this.hardcodedFallbackSuffix, ")");
    }
}
