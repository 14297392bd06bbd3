package unnamed;

/** The audience a login request asks to share with; NONE when the request names none. */
public enum ResponseType {
    NONE,
    ONLY_ME,
    FRIENDS,
    EVERYONE
}
