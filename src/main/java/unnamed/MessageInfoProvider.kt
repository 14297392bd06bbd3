package unnamed

/**
 * The message-info factories EventApiHandler combines: the build's SchemaFactory (isSupported /
 * createMessageInfo), which CompositeSchemaFactory holds in its factories array.
 */
typealias MessageInfoProvider = SchemaFactory

typealias MessageInfoFactory = SchemaFactory
