package unnamed;

/** Serial number check of the device and CDN calls: the app's PatternUtils.matchesPattern (null or empty is invalid). */
public final class SerialNumberValidator {
    private SerialNumberValidator() {
    }

    public static boolean isValid(String serialNumber) {
        return PatternUtils.matchesPattern(serialNumber);
    }
}
