package unnamed;

/** Builder of a SelfArgIntMethodMessage message (AppSettingsMessage, ProtoRequestMessage). */
public final class PlainMessageBuilder extends MessageBuilderBase {
    public PlainMessageBuilder(SelfArgIntMethodMessage defaultInstance) {
        super(defaultInstance);
    }
}
