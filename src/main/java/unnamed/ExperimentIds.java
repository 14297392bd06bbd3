/*
 * Value type pairing a clear and an encrypted byte array, stored as given without copying. equals,
 * hashCode and toString all go by array contents, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {

  public final byte[] clearBlob;
  public final byte[] encryptedBlob;

  public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExperimentIdsBase) {
      ExperimentIdsBase that = (ExperimentIdsBase) o;
      return (Arrays.equals(this.clearBlob, ((ExperimentIds) that).clearBlob))
           && (Arrays.equals(this.encryptedBlob, ((ExperimentIds) that).encryptedBlob));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: when both arrays are null, each Arrays.hashCode is 0, so the result is 1000003 *
    // 1000003 wrapped to int, which is -721379959.
    int hash = 1;
    hash *= 1000003;
    hash ^= Arrays.hashCode(clearBlob);
    hash *= 1000003;
    hash ^= Arrays.hashCode(encryptedBlob);
    return hash;
  }

  @Override
  public final String toString() {
    return "ExperimentIds{"
        + "clearBlob=" + Arrays.toString(clearBlob) + ", "
        + "encryptedBlob=" + Arrays.toString(encryptedBlob)
        + "}";
  }

}
