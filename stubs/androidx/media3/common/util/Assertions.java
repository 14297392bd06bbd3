// Stand-in for AndroidX Media3's androidx.media3.common.util.Assertions (an AAR, which Maven can't
// use): only the checks the app calls, each throwing as the real one does.
package androidx.media3.common.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
