package unnamed;

import java.util.List;

/**
 * Checks the arguments a script function was called with.
 */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    /** Throws IllegalArgumentException unless args holds exactly count arguments for function name. */
    public static void checkArity(int count, String name, List args) {
        int given = args == null ? 0 : args.size();
        if (given != count) {
            throw new IllegalArgumentException(
                    name + " expects " + count + " argument" + (count == 1 ? "" : "s") + ", got " + given);
        }
    }
}
