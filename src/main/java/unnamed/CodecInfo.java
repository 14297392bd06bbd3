package unnamed;

/** One codec a device reports in a StreamEvent: the codec's name and its info text. */
public final class CodecInfo {
    public final String codec;
    public final String info;

    public CodecInfo(String codec, String info) {
        this.codec = codec;
        this.info = info;
    }
}
