package unnamed;

/**
 * Serializer for ChatClientAttachmentData. Its four string fields use indices 0 to 3, and both
 * encode and decode rely on the registration order below.
 */
public final class ChatClientAttachmentSerializer implements ChildrenSerializer {
    public static final ChatClientAttachmentSerializer INSTANCE = new ChatClientAttachmentSerializer();
    private static final ui8 descriptor;

    static {
        // The element count 4 must equal the number of k(...) registrations. Each name's position
        // sets its index.
        final du7 pluginGeneratedSerialDescriptor = new du7("com.netviewtech.sdk.chat.ChatClientAttachment", ChatClientAttachmentSerializer.INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("contentType", false);
        pluginGeneratedSerialDescriptor.k("attachmentId", false);
        pluginGeneratedSerialDescriptor.k("attachmentName", false);
        pluginGeneratedSerialDescriptor.k("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(final mr3 encoder, final Object o) {
        final ChatClientAttachmentData chatClientAttachmentData = (ChatClientAttachmentData)o;
        // getClass() acts as a null check, so a null value throws NullPointerException before
        // anything is written.
        chatClientAttachmentData.getClass();
        final ui8 descriptor = ChatClientAttachmentSerializer.descriptor;
        final h72 c = encoder.c(descriptor);
        c.w(descriptor, 0, chatClientAttachmentData.contentType);
        c.w(descriptor, 1, chatClientAttachmentData.attachmentId);
        c.w(descriptor, 2, chatClientAttachmentData.attachmentName);
        c.w(descriptor, 3, chatClientAttachmentData.status);
        c.a(descriptor);
    }

    @Override
    public final n56[] b() {
        final k19 instance = k19.a;
        return new n56[] { instance, instance, instance, instance };
    }

    @Override
    public final Object c(final jm2 decoder) {
        final ui8 descriptor = ChatClientAttachmentSerializer.descriptor;
        final g72 c = decoder.c(descriptor);
        int i = 1;
        // n records which indices were read, one bit per index. Reading all four gives 0xF, and
        // the constructor receives it.
        int n = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        String n2 = null;
        while (i != 0) {
            final int j = c.j(descriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        if (j != 2) {
                            if (j != 3) {
                                // Any index outside 0 to 3 goes to throwUnknownField. The return
                                // after it stops decoding.
                                SerializationErrors.throwUnknownField(j);
                                return null;
                            }
                            n2 = c.n(descriptor, 3);
                            n |= 0x8;
                        }
                        else {
                            s3 = c.n(descriptor, 2);
                            n |= 0x4;
                        }
                    }
                    else {
                        s2 = c.n(descriptor, 1);
                        n |= 0x2;
                    }
                }
                else {
                    s = c.n(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        // The structure is closed only after j has returned -1.
        c.a(descriptor);
        return new ChatClientAttachmentData(n, s, s2, s3, n2);
    }

    @Override
    public final ui8 d() {
        return ChatClientAttachmentSerializer.descriptor;
    }
}
