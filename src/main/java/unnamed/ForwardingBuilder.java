/*
 * A builder that adds no behaviour of its own. It passes the message's default instance to
 * MessageBuilderBase.
 */
package unnamed;

public final class ForwardingBuilder extends MessageBuilderBase
    implements MessageLiteOrBuilder {

  public ForwardingBuilder(IntMethodMessage defaultInstance) {
    super(defaultInstance);
  }
}
