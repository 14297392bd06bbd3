/*
 * Defines a comparable key that caches its hash code in a mutable field and also provides a table
 * of lowercase hexadecimal digit characters.
 */
package unnamed;

import java.util.Arrays;

public final class HashKey implements Comparable {
  public int hash;

  @Override
  public String toString() {
    throw null;
  }

  @Override
  public final int compareTo(Object other) {
    HashKey otherKey = (HashKey) other;
    if (otherKey != this) {
      throw null;
    }
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && HashKey.class == obj.getClass()) {
      throw null;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = hash;
    // Zero is read as "not yet computed", so a key whose real hash is zero recomputes on every
    // call.
    if (result == 0) {
      result = Arrays.hashCode((byte[]) null);
      hash = result;
    }
    return result;
  }

  /**
   * Index n holds the character for digit value n, for example index 11 gives 'b'.
   */
  public static final char[] HEX_DIGITS = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };
}
