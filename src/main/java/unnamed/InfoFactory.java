package unnamed;

/**
 * A protobuf schema (MessageInfo) factory as the message-info lookups name it: the same contract
 * as SchemaFactory (isSupported, createMessageInfo), so InfoFactory arrays fill a
 * CompositeSchemaFactory.
 */
public interface InfoFactory extends SchemaFactory {
}
