package unnamed;

/* Serializer holder for payload type */
public final class PayloadSerializerHolder {
    public final n56 serializer() {
        return PayloadSerializer2.INSTANCE;
    }
}
