package unnamed;

/** Reads a consent state (ConsentState) from its one-character code. */
public final class ConsentStateCodes {
    private ConsentStateCodes() {
    }

    /** '+' is POLICY, '0' DENIED, '1' GRANTED; any other character UNINITIALIZED. */
    public static ConsentState e(char code) {
        switch (code) {
            case '+':
                return ConsentState.POLICY;
            case '0':
                return ConsentState.DENIED;
            case '1':
                return ConsentState.GRANTED;
            default:
                return ConsentState.UNINITIALIZED;
        }
    }
}
