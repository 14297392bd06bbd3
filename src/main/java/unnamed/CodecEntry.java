package unnamed;

/** A codec of a StreamReport, copied from a CodecInfo: its info text and the codec's name. */
public final class CodecEntry {
    public final String info;
    public final String codec;

    public CodecEntry(String info, String codec) {
        this.info = info;
        this.codec = codec;
    }
}
