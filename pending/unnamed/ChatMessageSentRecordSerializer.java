package unnamed;

/**
 * Two fields: the long timestampMs at index 0 and the string id at index 1.
 */
public final class ChatMessageSentRecordSerializer implements ChildrenSerializer {
    public static final ChatMessageSentRecordSerializer INSTANCE = new ChatMessageSentRecordSerializer();
    private static final ui8 descriptor;

    static {
        final du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.chat.ChatMessageSentRecord", ChatMessageSentRecordSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("timestampMs", false);
        pluginGeneratedSerialDescriptor.k("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(final mr3 encoder, final Object o) {
        final ChatMessageSentRecordData chatMessageSentRecordData = (ChatMessageSentRecordData)o;
        chatMessageSentRecordData.getClass();
        final ui8 descriptor = ChatMessageSentRecordSerializer.descriptor;
        final h72 c = encoder.c(descriptor);
        // Index 0 is written as a long through c.j. Index 1 is written as a string through c.w.
        c.j(descriptor, 0, chatMessageSentRecordData.timestampMs);
        c.w(descriptor, 1, chatMessageSentRecordData.id);
        c.a(descriptor);
    }

    @Override
    public final n56[] b() {
        return new n56[] { zl6.a, k19.a };
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = ChatMessageSentRecordSerializer.descriptor;
        final g72 c = decoder.c(descriptor);
        int i = 1;
        // Bit 0x1 marks the timestamp and 0x2 marks the id. Reading both gives 3.
        int n = 0;
        String n2 = null;
        // d stays 0 when index 0 never appears. Only the bits in n tell that apart from a real
        // zero.
        long d = 0L;
        while (i != 0) {
            final int j = c.j(descriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        // Any index other than 0 or 1 stops decoding.
                        SerializationErrors.throwUnknownField(j);
                        return null;
                    }
                    n2 = c.n(descriptor, 1);
                    n |= 0x2;
                }
                else {
                    d = c.D(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        c.a(descriptor);
        // The constructor takes (bits, id, timestamp), which is not the index order.
        return new ChatMessageSentRecordData(n, n2, d);
    }

    @Override
    public final ui8 d() {
        return ChatMessageSentRecordSerializer.descriptor;
    }
}
