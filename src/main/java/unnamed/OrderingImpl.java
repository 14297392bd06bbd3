/*
 * Turns each comparison into LESS, GREATER or EQUAL by the sign of a standard compare result, with
 * fromSign doing the mapping for every compare method.
 */
package unnamed;

import java.util.Comparator;

public final class OrderingImpl extends Ordering {

  /**
   * Only the sign matters: compare results of -5 and -1 both map to LESS.
   */
  public static Ordering fromSign(int v) {
    if (v < 0) {
      return Ordering.LESS;
    }
    if (v > 0) {
      return Ordering.GREATER;
    }
    return Ordering.EQUAL;
  }

  @Override
  public final int getKind() {
    return 0;
  }

  @Override
  public final Ordering compareInts(int a, int b) {
    return fromSign(Integer.compare(a, b));
  }

  @Override
  public final Ordering compareWith(Object a, Object b, Comparator comparator) {
    return fromSign(comparator.compare(a, b));
  }

  @Override
  public final Ordering compareBooleans(boolean a, boolean b) {
    return fromSign(Boolean.compare(a, b));
  }

  /**
   * The arguments are swapped, so true sorts before false: compareBooleansReversed(true, false)
   * gives LESS.
   */
  @Override
  public final Ordering compareBooleansReversed(boolean a, boolean b) {
    return fromSign(Boolean.compare(b, a));
  }
}
