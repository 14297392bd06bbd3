package unnamed;

import java.util.List;

public final class AcpsSubscribeMessageSerializer implements ChildrenSerializer {

    public static final AcpsSubscribeMessageSerializer INSTANCE = new AcpsSubscribeMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.chat.wss.AcpsWebSocketIncomingSubscribeMessage", INSTANCE, 2);
        serialDesc.addElement("status", false);
        serialDesc.addElement("topics", false);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AcpsWebSocketIncomingSubscribeMessage self = (AcpsWebSocketIncomingSubscribeMessage) value;
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazyValueArr = AcpsWebSocketIncomingSubscribeMessage.childSerializers;
        output.encodeStringElement(desc, 0, self.status);
        output.encodeSerializableElement(desc, 1, (KSerializer) lazyValueArr[1].getValue(), self.topics);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = AcpsWebSocketIncomingSubscribeMessage.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) lazyValueArr[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyValueArr = AcpsWebSocketIncomingSubscribeMessage.childSerializers;
        String status = null;
        boolean loop = true;
        List topics = null;
        int i = 0;
        while (loop) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                status = input.decodeStringElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                topics = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazyValueArr[1].getValue(), topics);
                i |= 2;
            } else {
                SerializationErrors.unknownIndex(index);
                return null;
            }
        }
        input.endStructure(desc);
        return new AcpsWebSocketIncomingSubscribeMessage(i, status, topics);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
