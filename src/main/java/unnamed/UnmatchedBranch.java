package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Ends a switch over an enum whose value matched no branch. */
public final class UnmatchedBranch {
    private UnmatchedBranch() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
