package unnamed;

public final class ConfigSerializers {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
