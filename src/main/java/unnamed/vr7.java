package unnamed;

/** A system sound of the Flutter platform channel (SystemSound.play). Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum vr7 {
    CLICK("SystemSoundType.click"),
    TICK("SystemSoundType.tick"),
    ALERT("SystemSoundType.alert");

    private final String encodedName;

    vr7(String encodedName) {
        this.encodedName = encodedName;
    }

    public static vr7 fromValue(String encodedName) throws NoSuchFieldException {
        for (vr7 value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such vr7: " + encodedName);
    }
}
