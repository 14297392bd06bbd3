package unnamed;

/**
 * 序列化 / 反序列化工具
 * */
public final class FKBridgePlayerErrorEventSerializer implements ChildrenSerializer {
    public static final FKBridgePlayerErrorEventSerializer INSTANCE = new FKBridgePlayerErrorEventSerializer();
    private static final ui8 descriptor;

    static {
        du7 generatedDescriptor = new du7("com.netviewtech.sdk.flutter.player.FKBridgePlayerErrorEvent", INSTANCE, 4);
        generatedDescriptor.k("serialNumber", false);
        generatedDescriptor.k("eventType", false);
        generatedDescriptor.k("error", false);
        generatedDescriptor.k("sensorId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        FKBridgePlayerErrorEvent event = (FKBridgePlayerErrorEvent) value;
        ui8 desc = descriptor;
        h72 output = encoder.c(desc);
        lb6[] childSerializers = FKBridgePlayerErrorEvent.$childSerializers;
        output.w(desc, 0, event.serialNumber);
        output.p(desc, 1, (n56) childSerializers[1].getValue(), event.eventType);
        output.p(desc, 2, NullableStringSerializer.INSTANCE, event.error);
        output.v(3, event.sensorId, desc);
        output.a(desc);
    }

    @Override
    public final n56[] childSerializers() {
        lb6[] childSerializers = FKBridgePlayerErrorEvent.$childSerializers;
        return new n56[]{k19.a, (n56) childSerializers[1].getValue(), NullableStringSerializer.INSTANCE, bk5.a};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 desc = descriptor;
        g72 input = decoder.c(desc);
        lb6[] childSerializers = FKBridgePlayerErrorEvent.$childSerializers;
        int mask = 0;
        int sensorId = 0;
        String serialNumber = null;
        PlayerEvent eventType = null;
        NullableString error = null;
        boolean reading = true;
        while (reading) {
            int index = input.j(desc);
            switch (index) {
            case 0:
                serialNumber = input.n(desc, 0);
                mask |= 1;
                break;
            case 1:
                eventType = (PlayerEvent) input.q(desc, 1, (n56) childSerializers[1].getValue(), eventType);
                mask |= 2;
                break;
            case 2:
                error = (NullableString) input.q(desc, 2, NullableStringSerializer.INSTANCE, error);
                mask |= 4;
                break;
            case 3:
                sensorId = input.r(desc, 3);
                mask |= 8;
                break;
            case -1:
                reading = false;
                break;
            default:
                SerializationErrors.unknownField(index);
                return null;
            }
        }

        input.a(desc);
        return new FKBridgePlayerErrorEvent(mask, serialNumber, eventType, error, sensorId);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
