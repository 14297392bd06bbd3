package unnamed;

/**
 * Gives the schema of message types: d says whether a type is supported, e gives its schema (null
 * when no factory has one).
 */
public interface MessageSchemaFactory {
    boolean d(Class<?> messageType);

    LiteMessageInfo e(Class<?> messageType);
}
