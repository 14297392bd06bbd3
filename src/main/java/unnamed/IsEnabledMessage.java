/*
 * Wraps a single nullable Boolean with value-based equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IsEnabledMessage {
    public final Boolean enabled;

    public IsEnabledMessage(Boolean enabled) {
        this.enabled = enabled;
    }

    // === data-class style semantics ===

    @Override
    public boolean equals(Object o) {
        // The type check comes before the identity check, so a null argument returns false.
        if (!(o instanceof IsEnabledMessage)) return false;
        if (this == o) return true;
        return ResourceUtils.INSTANCE.deepEquals(
                CollectionsKt.listOf(this.enabled),
                CollectionsKt.listOf(((IsEnabledMessage) o).enabled)
        );
    }

    @Override
    public int hashCode() {
        // The hash follows the List contract for one element, 31 plus the value's hash: true gives
        // 31 + 1231 = 1262, and null gives 31.
        return CollectionsKt.listOf(this.enabled).hashCode();
    }

    @Override
    public String toString() {
        return "IsEnabledMessage(enabled=" + enabled + ")";
    }
}
