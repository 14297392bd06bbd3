package unnamed;

import java.util.function.Supplier;

/**
 * Makes a fresh scratch buffer of IoUtils' copy size (8192): kind 0 a byte[], kind 1 a char[].
 */
public final class LineReader implements Supplier {
    public final int kind;

    public LineReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new byte[8192];
            default:
                return new char[8192];
        }
    }
}
