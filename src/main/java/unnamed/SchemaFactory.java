package unnamed;

/** Makes the schema (MessageInfo) of the message classes it supports. */
public interface SchemaFactory {
    boolean isSupported(Class cls);

    MessageInfo createMessageInfo(Class cls);
}
