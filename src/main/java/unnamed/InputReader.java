package unnamed;

/**
 * A source of protobuf fields that a schema merges into a message (ProtoSchema.mergeFromReader);
 * the field readers implement it.
 */
public interface InputReader {
}
