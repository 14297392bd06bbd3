package unnamed;

/** A haptic feedback type of the Flutter platform channel (HapticFeedback.vibrate); STANDARD is sent as null. Each constant carries the string the Flutter side sends for it; fromValue maps it back. */
public enum FlutterHapticFeedbackType {
    STANDARD(null),
    LIGHT_IMPACT("HapticFeedbackType.lightImpact"),
    MEDIUM_IMPACT("HapticFeedbackType.mediumImpact"),
    HEAVY_IMPACT("HapticFeedbackType.heavyImpact"),
    SELECTION_CLICK("HapticFeedbackType.selectionClick"),
    SUCCESS_NOTIFICATION("HapticFeedbackType.successNotification"),
    WARNING_NOTIFICATION("HapticFeedbackType.warningNotification"),
    ERROR_NOTIFICATION("HapticFeedbackType.errorNotification");

    private final String encodedName;

    FlutterHapticFeedbackType(String encodedName) {
        this.encodedName = encodedName;
    }

    public static FlutterHapticFeedbackType fromValue(String encodedName) throws NoSuchFieldException {
        for (FlutterHapticFeedbackType value : values()) {
            if (value.encodedName == null ? encodedName == null : value.encodedName.equals(encodedName)) {
                return value;
            }
        }
        throw new NoSuchFieldException("No such FlutterHapticFeedbackType: " + encodedName);
    }
}
