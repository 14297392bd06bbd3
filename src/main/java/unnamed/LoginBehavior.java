package unnamed;

/** The method a login request's code challenge was made with; its name is sent with the request. */
public enum LoginBehavior {
    S256,
    PLAIN
}
