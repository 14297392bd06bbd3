package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns of session description (SDP) text: PATTERN matches one "type=value" line.
 */
public final class SdpPatterns {
    public static final Pattern PATTERN = Pattern.compile("([a-z])=\\s?(.+)");

    private SdpPatterns() {
    }
}
