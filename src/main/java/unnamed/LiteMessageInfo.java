package unnamed;

/**
 * The schema of one protobuf-style message type, as a message-info factory (MessageSchemaFactory) gives it. No
 * members are called through this type.
 */
public interface LiteMessageInfo {
}
