package unnamed;

/**
 * A generated protobuf message as the schema operations see it: it keeps the fields it did not
 * recognise in unknownFields, the shared empty set until the first one is stored.
 */
public abstract class UnknownFieldsMessage {
    public UnknownFieldSet2 unknownFields = UnknownFieldSet2.DEFAULT_INSTANCE;
}
