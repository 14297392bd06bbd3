package unnamed;

/** The app a native login intent is addressed to. */
public enum LoginTarget {
    FACEBOOK,
    INSTAGRAM
}
