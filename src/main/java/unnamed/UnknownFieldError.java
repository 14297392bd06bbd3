package unnamed;

import java.io.IOException;

/** An unknown field whose tag carries a wire type that cannot be sized or written (4 or above 5). */
public class UnknownFieldError extends IOException {
    public UnknownFieldError() {
        super("Unknown field has an invalid wire type");
    }
}
