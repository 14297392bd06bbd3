package unnamed;

/** What ValueContainerImpl and the messages it builds share. */
public interface ValueContainerOrBuilder extends MessageLiteOrBuilder {
}
