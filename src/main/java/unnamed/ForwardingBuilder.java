package unnamed;

public final class ForwardingBuilder extends MessageBuilderBase
    implements MessageLiteOrBuilder {

  public ForwardingBuilder(GeneratedMessage2 defaultInstance) {
    super(defaultInstance);
  }
}
