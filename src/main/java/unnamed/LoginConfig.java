package unnamed;

/**
 * How a login may be carried out (the request's login behaviour): whether it may fall back to a
 * Custom Tab in the browser when the native app cannot be used.
 */
public enum LoginConfig {
    NATIVE_WITH_FALLBACK(true),
    NATIVE_ONLY(false),
    KATANA_ONLY(false),
    WEB_ONLY(true),
    DIALOG_ONLY(false),
    DEVICE_AUTH(false);

    private final boolean allowsCustomTabAuth;

    LoginConfig(boolean allowsCustomTabAuth) {
        this.allowsCustomTabAuth = allowsCustomTabAuth;
    }

    public boolean allowsCustomTabAuth() {
        return this.allowsCustomTabAuth;
    }
}
