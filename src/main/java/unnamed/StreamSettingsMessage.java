/*
 * Builds a message type around one default instance, which is registered with LiteMessage when the
 * class loads, and a parser that is created lazily and shared. Presence of fields is tracked in
 * bitFields. dynamicMethod dispatches on an integer code to return a flag, a message info, a new
 * instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class StreamSettingsMessage extends LiteMessage {
    private static final StreamSettingsMessage DEFAULT_INSTANCE;
    /**
     * volatile makes a parser written under the lock visible to threads that read it on the
     * lock-free path.
     */
    private static volatile MessageParser PARSER = null;
    private int bitFields;
    private boolean enabled;
    private StreamOptions options;
    private int retryCount;
    private boolean active;
    private boolean muted;
    private String name_ = "";

    static {
        StreamSettingsMessage streamSettingsMessage = new StreamSettingsMessage();
        DEFAULT_INSTANCE = streamSettingsMessage;
        LiteMessage.registerDefaultInstance(StreamSettingsMessage.class, streamSettingsMessage);
    }

    /**
     * Each call returns a new builder created from the default instance, not the instance itself.
     */
    public static StreamSettingsBuilder getDefaultInstance() {
        return (StreamSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final void setName(String str) {
        // Sets bit 2 to record that a name was set, and stores the value without checking it.
        this.bitFields |= 2;
        this.name_ = str;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The codes are shifted down by one. For example, 1 returns byte 1, 3 returns message
        // info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser, and any
        // other code ends in throw null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", "", "", "", "", "", ""};
                StreamSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objArr);
            } else if (i == 3) {
                return new StreamSettingsMessage();
            } else {
                if (i == 4) {
                    return new StreamSettingsBuilder(DEFAULT_INSTANCE);
                }
                if (i == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i == 6) {
                    MessageParser parser = PARSER;
                    // Double-checked locking: a second read under the class lock ensures only one
                    // parser is ever created and stored.
                    if (parser == null) {
                        MessageParser newParser;
                        synchronized (StreamSettingsMessage.class) {
                            newParser = PARSER;
                            if (newParser == null) {
                                newParser = new DefaultMessageParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                            }
                        }
                        return newParser;
                    }
                    return parser;
                }
                throw null;
            }
        }
        return (byte) 1;
    }

    public final boolean hasRetryCount() {
        // Bit 1 records whether retryCount was set. When unset, getRetryCount still returns the
        // int default of 0.
        return (this.bitFields & 1) != 0;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getName() {
        return this.name_;
    }

    public final StreamOptions getOptions() {
        StreamOptions streamOptions = this.options;
        // A null options field is replaced by the shared default instance, so callers never
        // receive null.
        return streamOptions == null ? StreamOptions.getDefaultInstance() : streamOptions;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasMuted() {
        // Bit 32 records whether muted was set, separately from its value.
        return (this.bitFields & 32) != 0;
    }
}
