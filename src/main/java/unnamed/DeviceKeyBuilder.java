package unnamed;

/** The builder of DeviceKeyMessage messages (protobuf-lite's Builder through fv4). */
public final class DeviceKeyBuilder extends fv4 {
    public DeviceKeyBuilder(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
