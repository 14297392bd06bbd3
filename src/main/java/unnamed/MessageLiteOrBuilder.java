package unnamed;

/**
 * Marks the app's generated protobuf messages (IntMethodMessage and its kin) and their builders:
 * the types that carry or build one message's fields.
 */
public interface MessageLiteOrBuilder {
}
