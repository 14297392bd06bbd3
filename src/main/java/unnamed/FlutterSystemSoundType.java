package unnamed;

/** A system sound of the Flutter platform channel (SystemSound.play). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum FlutterSystemSoundType {
    CLICK("SystemSoundType.click"),
    TICK("SystemSoundType.tick"),
    ALERT("SystemSoundType.alert");

    private final String encodedName;

    FlutterSystemSoundType(String encodedName) {
        this.encodedName = encodedName;
    }

    public static FlutterSystemSoundType fromValue(String encodedName) throws NoSuchFieldException {
        for (FlutterSystemSoundType value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such FlutterSystemSoundType: " + encodedName);
    }
}
