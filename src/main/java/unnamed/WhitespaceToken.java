/*
 * A seconds-field directive configured by a Padding mode. ZERO passes 2 as the second constructor
 * argument and every other mode passes 1, while only SPACE passes 2 as the third and the rest pass
 * null. Equality and hash code depend on the mode alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class WhitespaceToken extends FieldDirective {
  public final Padding mode;

  public WhitespaceToken(Padding mode) {
    super(
        TimeFieldSpecs.SECONDS,
        mode == Padding.ZERO ? 2 : 1,
        mode == Padding.SPACE ? Integer.valueOf(2) : null);
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof WhitespaceToken) {
      WhitespaceToken that = (WhitespaceToken) o;
      return this.mode == that.mode;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return mode.hashCode();
  }
}
