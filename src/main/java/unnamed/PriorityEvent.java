/*
 * A message type with two optional fields, an int priority and a long timestamp, built on
 * ProxyHostMessage. bitField0 records which fields were set. A single default instance registered
 * at class load backs newBuilder, and s serves it, new instances, builders and a lazily built
 * parser.
 */
package unnamed;

public final class PriorityEvent extends ProxyHostMessage {
    private static final PriorityEvent DEFAULT_INSTANCE;
    private static volatile TypedMessageParser PARSER;
    private int bitField0;
    private int priority;
    private long timestamp;

    static {
        PriorityEvent instance = new PriorityEvent();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance with ProxyHostMessage under this class.
        ProxyHostMessage.o(PriorityEvent.class, instance);
    }

    public static ForwardingCallback newBuilder() {
        return (ForwardingCallback) DEFAULT_INSTANCE.j();
    }

    @Override
    public final Object s(int i) {
        // Codes are shifted by one, so i=1 returns the byte 1 and i=7 returns the parser. The case
        // for i=2 and any out-of-range code reach throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PriorityEvent();
            case 4:
                return new ForwardingCallback(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                TypedMessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER ensures at most one parser is
                // created. The second read inside the lock stops two racing threads from each
                // building one.
                if (parser == null) {
                    synchronized (PriorityEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProxyHostMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final boolean hasPriority() {
        // Bit value 1 marks priority and 2 marks timestamp. The setters set the bit even for 0, so
        // an explicit zero still reads as present.
        return (this.bitField0 & 1) != 0;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setPriority(int value) {
        this.bitField0 |= 1;
        this.priority = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 2;
        this.timestamp = value;
    }
}
