package unnamed;

import java.util.Arrays;

/**
 * An immutable mapping between unique character values and the indices at which they appear within
 * a contiguous sequence.
 */
public final class Alphabet {
  public final String name;

  /** Maps from index char 0+ to the ASCII character. */
  public final char[] chars;

  /** Maps from an ASCII char code (non-negative int) to its index. */
  public final byte[] decodeTable;

  /** Number of bits encoded by one character. */
  public final int bitsPerChar;

  /** Number of input characters that are grouped to form a chunk. */
  public final int charsPerChunk;

  /** Number of output bytes per chunk. */
  public final int bytesPerChunk;

  public final int mask;

  public Alphabet(final String name, final char[] chars) {
    final byte[] decodeTable = new byte[128];
    Arrays.fill(decodeTable, (byte) -1);
    for (int i = 0; i < chars.length; i++) {
      final char c = chars[i];

      if (c >= 0x80) {
        Failures.illegalArgument(com.google.common.base.Strings.lenientFormat("Non-ASCII character: %s", c));
        throw null;
      }

      if (decodeTable[c] != -1) {
        Failures.illegalArgument(com.google.common.base.Strings.lenientFormat("Duplicate character: %s", c));
        throw null;
      }
      decodeTable[c] = (byte) i;
    }

    this.name = name;
    this.chars = chars;
    try {
      this.bitsPerChar = BitMath.log2Exact(chars.length);
    } catch (final ArithmeticException e) {
      throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
    }

    /*
     * e.g. for base64, bitsPerChar == 6, charsPerChunk == 4, and bytesPerChunk == 3.
     */
    final int trailingZeros = Integer.numberOfTrailingZeros(bitsPerChar);
    this.charsPerChunk = 1 << 3 - trailingZeros;
    this.bytesPerChunk = bitsPerChar >> trailingZeros;

    this.mask = chars.length - 1;
    this.decodeTable = decodeTable;

    // Marks the character counts at which a chunk may validly end before padding.
    final boolean[] validPadding = new boolean[charsPerChunk];
    for (int i = 0; i < bytesPerChunk; i++) {
      validPadding[BitMath.divideRoundingUp(i * 8, bitsPerChar)] = true;
    }
  }

  @Override
  public final boolean equals(final Object other) {
    if (other instanceof Alphabet) {
      final Alphabet that = (Alphabet) other;
      return Arrays.equals(this.chars, that.chars);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 1237 + Arrays.hashCode(chars);
  }

  @Override
  public final String toString() {
    return name;
  }
}
