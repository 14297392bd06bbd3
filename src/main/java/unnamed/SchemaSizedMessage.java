package unnamed;

/** A protobuf-style message: c gives its serialized size as the given schema writes it. */
public interface SchemaSizedMessage {
    int c(MessageWriteSchema schema);
}
