package unnamed;

public final class TriStateSerializerHolder {
    public TriStateSerializerHolder() {
    }

    public final KSerializer serializer() {
        return TriStateSerializer.INSTANCE;
    }
}
