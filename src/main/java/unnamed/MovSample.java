package unnamed;

/**
 * One sample MovSampleReader.readSample hands out: the reader's flags for it, its payload (a video
 * frame, an AudioFrame, a PcmChunk, or a TimedPayload when the audio did not parse) and the holder
 * type readSample gives (1). This is the role of the merged TypedHolder's (count, payload, type)
 * constructor that readSample used, moved out.
 */
public final class MovSample {
    public final int flags;
    public final Object payload;
    public final int type;

    public MovSample(int flags, Object payload, int type) {
        this.flags = flags;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public String toString() {
        return "MovSample(flags=" + flags + ", type=" + type + ", payload=" + payload + ")";
    }
}
