package unnamed;

/**
 * An optional boolean flag whose override value, when set, wins over the default.
 */
public final class OptionalFlag {

  public final boolean defaultValue;

  public final String key;

  public long timestampUs;

  public Boolean overrideValue;

  public OptionalFlag(String key, boolean defaultValue) {
    this.defaultValue = defaultValue;
    this.key = key;
  }

  public final boolean resolve() {
    if (this.overrideValue != null) {
      return this.overrideValue;
    }
    return this.defaultValue;
  }
}
