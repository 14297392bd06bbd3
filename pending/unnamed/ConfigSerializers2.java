package unnamed;

public final class ConfigSerializers2 {
    public final KSerializer serializer() {
        return HttpRemoteFileInfoSerializer.INSTANCE;
    }
}
