package unnamed;

/** Marks a generated message (or its builder) of the zqa / IntMethodMessage kind. */
public interface qua extends MessageLiteOrBuilder {
}
