package unnamed;

/** The builder of ProtoParams messages (protobuf-lite's Builder through fv4). */
public final class ProtoParamsBuilder extends fv4 {
    public ProtoParamsBuilder(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
