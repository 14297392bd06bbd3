package unnamed;

/** Builder of a zqa message (AppSettingsMessage, ProtoRequestMessage). */
public final class m8b extends MessageBuilderBase {
    public m8b(zqa defaultInstance) {
        super(defaultInstance);
    }
}
