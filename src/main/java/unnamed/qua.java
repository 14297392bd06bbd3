package unnamed;

/** Marks a generated message (or its builder) of the zqa / GeneratedMessage2 kind. */
public interface qua extends MessageLiteOrBuilder {
}
