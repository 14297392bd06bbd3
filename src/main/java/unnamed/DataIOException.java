/*
 * IOException subtype built only from a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class DataIOException extends IOException {
    public DataIOException(String str) {
        super(str);
    }
}
