/*
 * Consumer whose accept always throws. Kind 0 throws NullPointerException (via throw null) for a
 * null argument and ClassCastException for any other; every other kind throws what
 * Strings.createException builds from the argument.
 */
package unnamed;

import java.util.function.Consumer;

public final class ThrowingConsumer2
implements Consumer {
    public final int kind;

    public ThrowingConsumer2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                throw Strings.createException(object);
            }
            case 0: 
        }
        if (object == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
