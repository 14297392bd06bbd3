package unnamed;

/** Marks the builder of one of the app's generated messages (see MessageLiteOrBuilder). */
public interface MessageAccessor extends MessageLiteOrBuilder {
}
