package unnamed;

/** A system UI mode of the Flutter platform channel (SystemChrome.setEnabledSystemUIMode). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum FlutterSystemUiMode {
    LEAN_BACK("SystemUiMode.leanBack"),
    IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
    EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    private final String encodedName;

    FlutterSystemUiMode(String encodedName) {
        this.encodedName = encodedName;
    }

    public static FlutterSystemUiMode fromValue(String encodedName) throws NoSuchFieldException {
        for (FlutterSystemUiMode value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such FlutterSystemUiMode: " + encodedName);
    }
}
