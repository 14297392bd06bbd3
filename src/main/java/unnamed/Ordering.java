package unnamed;

import java.util.Comparator;

/**
 * A comparison chain: each compare step answers the chain to continue with. EQUAL (an OrderingImpl)
 * keeps comparing; once a step differs, the chain becomes LESS or GREATER, which ignore every later
 * step. getKind() is the outcome: 0 while equal, -1 for LESS, 1 for GREATER.
 * (Not Guava's Ordering, which NaturalOrdering imports by name.)
 */
public abstract class Ordering {
    public static final Ordering LESS = new Settled(-1);
    public static final Ordering GREATER = new Settled(1);
    public static final Ordering EQUAL = new OrderingImpl();

    public abstract int getKind();

    public abstract Ordering compareInts(int a, int b);

    public abstract Ordering compareWith(Object a, Object b, Comparator comparator);

    /** Compares with false before true. */
    public abstract Ordering compareBooleans(boolean a, boolean b);

    /** Compares with true before false. */
    public abstract Ordering compareBooleansReversed(boolean a, boolean b);

    /** A chain whose outcome is decided: later steps leave it as it is. */
    private static final class Settled extends Ordering {
        private final int kind;

        Settled(int kind) {
            this.kind = kind;
        }

        @Override
        public int getKind() {
            return this.kind;
        }

        @Override
        public Ordering compareInts(int a, int b) {
            return this;
        }

        @Override
        public Ordering compareWith(Object a, Object b, Comparator comparator) {
            return this;
        }

        @Override
        public Ordering compareBooleans(boolean a, boolean b) {
            return this;
        }

        @Override
        public Ordering compareBooleansReversed(boolean a, boolean b) {
            return this;
        }
    }
}
