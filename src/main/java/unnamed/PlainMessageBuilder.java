package unnamed;

/** Builder of a zqa message (AppSettingsMessage, ProtoRequestMessage). */
public final class PlainMessageBuilder extends MessageBuilderBase {
    public PlainMessageBuilder(zqa defaultInstance) {
        super(defaultInstance);
    }
}
