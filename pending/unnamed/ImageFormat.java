package unnamed;

public enum ImageFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;

    private static final ns3 $ENTRIES = uub.a(values());

    public static ns3 getEntries() {
        return $ENTRIES;
    }
}
