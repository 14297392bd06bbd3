package unnamed;

public final class WhitespaceToken extends TokenBase {
  public final WhitespaceMode mode;

  public WhitespaceToken(WhitespaceMode mode) {
    super(
        TimeFieldSpecs.SECONDS,
        mode == WhitespaceMode.ZERO ? 2 : 1,
        mode == WhitespaceMode.SPACE ? Integer.valueOf(2) : null);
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
