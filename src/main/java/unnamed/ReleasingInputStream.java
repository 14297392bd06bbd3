package unnamed;

import java.io.InputStream;

public final class ReleasingInputStream extends BaseInputStream {
    @Override
    public final void close() {
        // Closing does not close the wrapped stream. It swaps in EmptyInputStream.EMPTY and leaves
        // the original open.
        this.in = EmptyInputStream.EMPTY;
    }

    public ReleasingInputStream(InputStream inputStream) {
        super(inputStream);
    }

}
