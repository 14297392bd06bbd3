package unnamed;

/** Reads a consent state (v9b) from its one-character code. */
public final class ConsentStateCodes {
    private ConsentStateCodes() {
    }

    /** '+' is POLICY, '0' DENIED, '1' GRANTED; any other character UNINITIALIZED. */
    public static v9b e(char code) {
        switch (code) {
            case '+':
                return v9b.POLICY;
            case '0':
                return v9b.DENIED;
            case '1':
                return v9b.GRANTED;
            default:
                return v9b.UNINITIALIZED;
        }
    }
}
