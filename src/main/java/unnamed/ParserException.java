package unnamed;

import java.io.IOException;

/**
 * Thrown when media data or a header cannot be parsed; contentIsMalformed tells bad content from
 * content that is merely unsupported.
 */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /** For content that does not follow its format; message says what was being parsed. */
    public static ParserException createForMalformed(String message, Throwable cause) {
        return new ParserException(message, cause, true);
    }
}
