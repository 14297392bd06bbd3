package unnamed;

/** A device orientation of the Flutter platform channel (SystemChrome.setPreferredOrientations). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum PreferredOrientation {
    PORTRAIT_UP("DeviceOrientation.portraitUp"),
    PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
    LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
    LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

    private final String encodedName;

    PreferredOrientation(String encodedName) {
        this.encodedName = encodedName;
    }

    public static PreferredOrientation fromValue(String encodedName) throws NoSuchFieldException {
        for (PreferredOrientation value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such PreferredOrientation: " + encodedName);
    }
}
