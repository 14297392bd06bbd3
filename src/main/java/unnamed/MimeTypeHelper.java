package unnamed;

import java.util.Locale;

/** Puts a MIME type into the one spelling the media code compares against. */
public final class MimeTypeHelper {
    private MimeTypeHelper() {
    }

    /**
     * The MIME type in lower case, with the older alias names of FLAC, MP3 and WAV audio replaced by
     * their standard names; null stays null.
     */
    public static String normalize(String mimeType) {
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
