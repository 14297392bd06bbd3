package unnamed;

/** A clipboard content format of the Flutter platform channel (Clipboard.getData). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum ClipboardContentFormat {
    PLAIN_TEXT("text/plain");

    private final String encodedName;

    ClipboardContentFormat(String encodedName) {
        this.encodedName = encodedName;
    }

    public static ClipboardContentFormat fromValue(String encodedName) throws NoSuchFieldException {
        for (ClipboardContentFormat value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such ClipboardContentFormat: " + encodedName);
    }
}
