package unnamed;

public final class ExtraSerializerHolder {
    public final KSerializer serializer() {
        return ExtraSerializer.INSTANCE;
    }
}
