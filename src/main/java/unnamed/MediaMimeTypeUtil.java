package unnamed;

import java.util.Locale;

/** MIME type helpers of the media code. */
public final class MediaMimeTypeUtil {
    private MediaMimeTypeUtil() {
    }

    /** True when the top-level type of mimeType is "image". */
    public static boolean i(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        return slash != -1 && "image".equalsIgnoreCase(mimeType.substring(0, slash));
    }

    /** Lower-cases mimeType and maps the usual aliases to their standard names. */
    public static String l(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
