package unnamed;

/**
 * The major version of the running Java platform, read from "java.version": "1.8.0_292" gives 8,
 * "17.0.2" gives 17. Android reports "0", which counts as 6.
 */
public final class JavaVersion {
    public static final int major = parseMajor(System.getProperty("java.version"));

    private JavaVersion() {
    }

    static int parseMajor(String version) {
        if (version == null) {
            return 6;
        }
        String[] parts = version.split("[._+-]");
        try {
            int first = Integer.parseInt(parts[0]);
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first == 0 ? 6 : first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
