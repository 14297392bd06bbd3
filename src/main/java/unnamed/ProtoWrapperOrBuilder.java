package unnamed;

/** What ProtoWrapper and the message it builds share. */
public interface ProtoWrapperOrBuilder extends MessageLiteOrBuilder {
}
