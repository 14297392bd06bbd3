package unnamed;

/**
 * Type references the share intents use: plain text's MIME type, and the file extension that marks an
 * MP4 video (compared with the text after a URI's last '.').
 */
public enum MimeType {
    TEXT_PLAIN("text/plain"),
    MP4("mp4");

    private final String reference;

    MimeType(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
