package unnamed;

/** The type of the nested message that FlaggedProtoMessage keeps in its config field. */
public abstract class NestedConfig extends IntMethodMessage implements MessageLiteOrBuilder {
}
