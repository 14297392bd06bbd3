package unnamed;

/** A clipboard content format of the Flutter platform channel (Clipboard.getData). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum sr7 {
    PLAIN_TEXT("text/plain");

    private final String encodedName;

    sr7(String encodedName) {
        this.encodedName = encodedName;
    }

    public static sr7 fromValue(String encodedName) throws NoSuchFieldException {
        for (sr7 value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such sr7: " + encodedName);
    }
}
