package unnamed;

/** The MIME type of an Instagram story's background: any image or any video. */
public enum InstagramMediaType {
    IMAGE("image/*"),
    VIDEO("video/*");

    private final String reference;

    InstagramMediaType(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
