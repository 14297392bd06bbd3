package unnamed;

/**
 * The keyboard a text field asks for, by the name the framework sends ("TextInputType.text", ...).
 */
public enum InputKind {
    TEXT("TextInputType.text"),
    DATETIME("TextInputType.datetime"),
    NAME("TextInputType.name"),
    POSTAL_ADDRESS("TextInputType.address"),
    NUMBER("TextInputType.number"),
    PHONE("TextInputType.phone"),
    MULTILINE("TextInputType.multiline"),
    EMAIL_ADDRESS("TextInputType.emailAddress"),
    URL("TextInputType.url"),
    VISIBLE_PASSWORD("TextInputType.visiblePassword"),
    WEB_SEARCH("TextInputType.webSearch"),
    TWITTER("TextInputType.twitter"),
    NONE("TextInputType.none");

    public final String encodedName;

    InputKind(String encodedName) {
        this.encodedName = encodedName;
    }

    /** An unknown name throws NoSuchFieldException. */
    public static InputKind fromValue(String encodedName) throws NoSuchFieldException {
        for (InputKind kind : values()) {
            if (kind.encodedName.equals(encodedName)) {
                return kind;
            }
        }
        throw new NoSuchFieldException("No such TextInputType: " + encodedName);
    }
}
