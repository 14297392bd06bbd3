/*
 * Records which use cases a feature needs but lacks, as an immutable value compared by both
 * fields.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Issue reporting use cases that a feature requires but that are missing.
 */
public final class UseCaseMissing implements UseCaseIssue {

    /** Description of the missing use cases. */
    public final String requiredUseCases;

    /** The feature that requires these use cases. */
    public final UseCaseHolder featureRequiring;

    public UseCaseMissing(String requiredUseCases, UseCaseHolder featureRequiring) {
        // Both arguments must be non-null, which lets hashCode call hashCode on them without
        // checks.
        Objects.requireNonNull(requiredUseCases);
        Objects.requireNonNull(featureRequiring);
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null or differently typed argument fails this check and yields false.
        if (!(other instanceof UseCaseMissing)) return false;

        UseCaseMissing _other = (UseCaseMissing) other;
        if (!Intrinsics.areEqual(this.requiredUseCases, _other.requiredUseCases))
            return false;
        if (!Intrinsics.areEqual(this.featureRequiring, _other.featureRequiring))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the factor 31, matching the two fields that equals
        // compares.
        return requiredUseCases.hashCode() * 31 + featureRequiring.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as UseCaseMissing(requiredUseCases=..., featureRequiring=...), using
        // each field's own toString.
        return "UseCaseMissing(requiredUseCases=" + requiredUseCases + ", " + "featureRequiring=" + featureRequiring + ")";
    }
}
