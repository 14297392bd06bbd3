/*
 * A message builder around a supplied default instance. clone returns copyBuilder's result, and
 * getDefaultInstanceForType returns the inherited default instance.
 */
package unnamed;

public final class VersionedParamsMessageBuilder extends GeneratedMessageBase
    implements DefaultInstanceProvider {

  public VersionedParamsMessageBuilder(
      LiteGeneratedMessage defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final fv4 clone() {
    return copyBuilder();
  }

  @Override
  public final LiteGeneratedMessage getDefaultInstanceForType() {
    return defaultInstance;
  }
}
