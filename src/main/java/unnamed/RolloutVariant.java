/*
 * Immutable pair of a rollout id and a variant id, compared by value. Two instances are equal when
 * both strings match, hashCode mixes both hashes, and toString renders
 * RolloutVariant{rolloutId=..., variantId=...}. Both ids are dereferenced in equals and hashCode,
 * so they are expected to be non-null.
 */
package unnamed;

public final class RolloutVariant extends RolloutBase {
  public final String rolloutId;
  public final String variantId;

  public RolloutVariant(String rolloutId, String variantId) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
  }

  @Override
  public final boolean equals(Object objectToCheck) {
    if (objectToCheck == this) {
      return true;
    } else {
      if (objectToCheck instanceof RolloutBase) {
        RolloutVariant variant = (RolloutVariant) ((RolloutBase) objectToCheck);
        if (this.rolloutId.equals(variant.rolloutId) && this.variantId.equals(variant.variantId)) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Multiplication binds before XOR, so this is ((rolloutId hash ^ 1000003) * 1000003) ^
    // variantId hash, with int overflow wrapping freely.
    return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("RolloutVariant{rolloutId=");
    builder.append(this.rolloutId).append(", variantId=");
    return StringFormat.concatWith(builder, this.variantId, "}");
  }
}
