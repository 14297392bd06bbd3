package unnamed;

import java.util.NoSuchElementException;

/** The failures of collection lookups that find nothing. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** Throws NoSuchElementException with message. */
    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
