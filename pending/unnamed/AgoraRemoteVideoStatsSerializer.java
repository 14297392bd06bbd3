package unnamed;

/**
 * Serializer for the 16 stats fields. The element indices 0-15 must match across the descriptor,
 * serialize, deserialize and childSerializers.
 */
public final class AgoraRemoteVideoStatsSerializer implements ChildrenSerializer<AgoraRemoteVideoStats> {

    public static final AgoraRemoteVideoStatsSerializer INSTANCE = new AgoraRemoteVideoStatsSerializer();

    static {
        // The order of these k calls sets the element indices, from uid = 0 to publishDuration =
        // 15. All 16 are marked non-optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.agora.rtc.AgoraRemoteVideoStats", INSTANCE, 16);
        generated.k("uid", false);
        generated.k("delay", false);
        generated.k("e2eDelay", false);
        generated.k("width", false);
        generated.k("height", false);
        generated.k("receivedBitrate", false);
        generated.k("decoderOutputFrameRate", false);
        generated.k("rendererOutputFrameRate", false);
        generated.k("frameLossRate", false);
        generated.k("packetLossRate", false);
        generated.k("rxStreamType", false);
        generated.k("totalFrozenTime", false);
        generated.k("frozenRate", false);
        generated.k("avSyncTimeMs", false);
        generated.k("totalActiveTime", false);
        generated.k("publishDuration", false);
        descriptor = generated;
    }

    /**
     * Assigned by the static block above, which runs after INSTANCE is created. Nothing may read
     * it while INSTANCE is being built.
     */
    private static final SerialDescriptor descriptor;


    @Override
    public void serialize(final Encoder encoder, final AgoraRemoteVideoStats value) {
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeEncoder output = encoder.c(descriptor);
        // Indices 0-13 are ints. Indices 14 and 15 are longs, written with j, which takes the
        // descriptor as its first argument.
        output.v(0, value.uid, descriptor);
        output.v(1, value.delay, descriptor);
        output.v(2, value.e2eDelay, descriptor);
        output.v(3, value.width, descriptor);
        output.v(4, value.height, descriptor);
        output.v(5, value.receivedBitrate, descriptor);
        output.v(6, value.decoderOutputFrameRate, descriptor);
        output.v(7, value.rendererOutputFrameRate, descriptor);
        output.v(8, value.frameLossRate, descriptor);
        output.v(9, value.packetLossRate, descriptor);
        output.v(10, value.rxStreamType, descriptor);
        output.v(11, value.totalFrozenTime, descriptor);
        output.v(12, value.frozenRate, descriptor);
        output.v(13, value.avSyncTimeMs, descriptor);
        output.j(descriptor, 14, value.totalActiveTime);
        output.j(descriptor, 15, value.publishDuration);
        // Closes the structure, so it must follow the last field.
        output.a(descriptor);
    }

    @Override
    public AgoraRemoteVideoStats deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeDecoder input = decoder.c(descriptor);
        int uid = 0;
        int delay = 0;
        int e2eDelay = 0;
        int width = 0;
        int height = 0;
        int receivedBitrate = 0;
        int decoderOutputFrameRate = 0;
        int rendererOutputFrameRate = 0;
        int frameLossRate = 0;
        int packetLossRate = 0;
        int rxStreamType = 0;
        int totalFrozenTime = 0;
        int frozenRate = 0;
        int avSyncTimeMs = 0;
        long totalActiveTime = 0;
        long publishDuration = 0;
        // Holds the element index the decoder returns. Elements can arrive in any order, and -1
        // ends the loop.
        int index = 0;
        // Bit i is set when element i is read. For example, reading only uid and width gives
        // 0b1001 = 9. The mask goes to the constructor, and fields never read stay 0.
        int bitMask = 0;
        boolean readNext = true;
        while (readNext) {
            switch (index = input.j(descriptor)) {
                case 0: {
                    uid = input.r(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    delay = input.r(descriptor, 1);
                    bitMask |= 1 << 1;
                    break;
                }
                case 2: {
                    e2eDelay = input.r(descriptor, 2);
                    bitMask |= 1 << 2;
                    break;
                }
                case 3: {
                    width = input.r(descriptor, 3);
                    bitMask |= 1 << 3;
                    break;
                }
                case 4: {
                    height = input.r(descriptor, 4);
                    bitMask |= 1 << 4;
                    break;
                }
                case 5: {
                    receivedBitrate = input.r(descriptor, 5);
                    bitMask |= 1 << 5;
                    break;
                }
                case 6: {
                    decoderOutputFrameRate = input.r(descriptor, 6);
                    bitMask |= 1 << 6;
                    break;
                }
                case 7: {
                    rendererOutputFrameRate = input.r(descriptor, 7);
                    bitMask |= 1 << 7;
                    break;
                }
                case 8: {
                    frameLossRate = input.r(descriptor, 8);
                    bitMask |= 1 << 8;
                    break;
                }
                case 9: {
                    packetLossRate = input.r(descriptor, 9);
                    bitMask |= 1 << 9;
                    break;
                }
                case 10: {
                    rxStreamType = input.r(descriptor, 10);
                    bitMask |= 1 << 10;
                    break;
                }
                case 11: {
                    totalFrozenTime = input.r(descriptor, 11);
                    bitMask |= 1 << 11;
                    break;
                }
                case 12: {
                    frozenRate = input.r(descriptor, 12);
                    bitMask |= 1 << 12;
                    break;
                }
                case 13: {
                    avSyncTimeMs = input.r(descriptor, 13);
                    bitMask |= 1 << 13;
                    break;
                }
                case 14: {
                    totalActiveTime = input.D(descriptor, 14);
                    bitMask |= 1 << 14;
                    break;
                }
                case 15: {
                    publishDuration = input.D(descriptor, 15);
                    bitMask |= 1 << 15;
                    break;
                }
                case -1: {
                    readNext = false;
                    break;
                }
                default:
                    // An index outside 0-15 and -1 is an unknown field.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after the decoder reports -1.
        input.a(descriptor);
        return new AgoraRemoteVideoStats(
                bitMask, uid, delay, e2eDelay, width, height, receivedBitrate, decoderOutputFrameRate,
                rendererOutputFrameRate, frameLossRate, packetLossRate, rxStreamType, totalFrozenTime, frozenRate,
                avSyncTimeMs, totalActiveTime, publishDuration);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Must mirror the descriptor: int serializers for indices 0-13, long serializers for 14
        // and 15.
        final KSerializer<?>[] kSerializers = new KSerializer[16];
        for (int i = 0; i < 14; i++) {
            kSerializers[i] = IntSerializer.a;
        }
        kSerializers[14] = LongSerializer.a;
        kSerializers[15] = LongSerializer.a;
        return kSerializers;
    }
}
