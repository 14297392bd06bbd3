/*
 * Wraps a HashSet of rollout assignments and bases equality, hashing and the string form entirely
 * on that set.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
  public final HashSet rolloutAssignments;

  public RolloutsState(HashSet rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof RolloutsState) {
      // Two states are equal exactly when their sets are equal, whatever order the elements were
      // inserted in.
      return this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal sets give equal hashes, which keeps hashCode consistent with equals.
    return this.rolloutAssignments.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
  }
}
