package unnamed;

/** A system UI mode of the Flutter platform channel (SystemChrome.setEnabledSystemUIMode). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum wr7 {
    LEAN_BACK("SystemUiMode.leanBack"),
    IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
    EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    private final String encodedName;

    wr7(String encodedName) {
        this.encodedName = encodedName;
    }

    public static wr7 fromValue(String encodedName) throws NoSuchFieldException {
        for (wr7 value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such wr7: " + encodedName);
    }
}
