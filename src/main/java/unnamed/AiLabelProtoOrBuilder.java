package unnamed;

/** What AiLabelProto and its builder share: a generated message or its builder. */
public interface AiLabelProtoOrBuilder extends MessageLiteOrBuilder {
}
