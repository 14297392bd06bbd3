package unnamed;

/**
 * 通道连接事件的序列化器
 *
 */
public final class ChannelConnectionEventSerializer implements tv4 {
    public static final ChannelConnectionEventSerializer INSTANCE;
    private static final ui8 descriptor;

    @Override
    public final void a(mr3 $encoder, Object value) {
        ChannelConnectionEvent input = (ChannelConnectionEvent)value;
        ui8 fd = ChannelConnectionEventSerializer.descriptor;
        h72 sd = $encoder.c(fd);
        ChannelEventEncoding.writeBase(input, sd, fd);
        sd.w(fd, 1, input.channelId);
        sd.p(fd, 2, r09.a, input.data);
        sd.a(fd);
    }

    @Override
    public final n56[] b() {
        return new n56[]{ChannelEventType.Serializer, k19.a, r09.a};
    }

    @Override
    public final Object c(jm2 $decoder) {
        ui8 sd = ChannelConnectionEventSerializer.descriptor;
        int bits_seen = 0;
        g72 cd = $decoder.c(sd);
        ChannelEventType eventType = null;
        String channelId = null;
        t09 data = null;
        boolean reading = true;
        while (reading) {
            int index = cd.j(sd);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0: {
                    eventType = (ChannelEventType) cd.q(sd, 0, ChannelEventType.Serializer, eventType);
                    bits_seen |= 1;
                    break;
                }
                case 1: {
                    channelId = cd.n(sd, 1);
                    bits_seen |= 2;
                    break;
                }
                case 2: {
                    data = (t09) cd.q(sd, 2, r09.a, data);
                    bits_seen |= 4;
                    break;
                }
                default: {
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        cd.a(sd);
        return new ChannelConnectionEvent(bits_seen, eventType, channelId, data);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }

    static {
        ChannelConnectionEventSerializer instance = new ChannelConnectionEventSerializer();
        INSTANCE = instance;
        du7 serialDescriptor = new du7("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventStreamTimeMonitor", instance, 3);
        serialDescriptor.k("eventType", false);
        serialDescriptor.k("channelId", false);
        serialDescriptor.k("data", false);
        descriptor = serialDescriptor;
    }
}
