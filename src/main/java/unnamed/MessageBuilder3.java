package unnamed;

public final class MessageBuilder3 extends GeneratedMessageBase
    implements DefaultInstanceProvider {

  public MessageBuilder3(
      GeneratedMessageBase2 defaultInstance) {
    super(defaultInstance);
  }

  /**
   * Cloning returns copyBuilder's result, not Object.clone.
   */
  @Override
  public final fv4 clone() {
    return copyBuilder();
  }

  @Override
  public final GeneratedMessageBase2 getDefaultInstanceForType() {
    return defaultInstance;
  }
}
