package unnamed;

/** Why the signed-in session ends; value is the code sent with the logout event to the Flutter side. */
public enum SecurityEvent {
    ManualLogout(0),
    PasswordChanged(1),
    TokenInvalidated(2);

    public final int value;

    SecurityEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
