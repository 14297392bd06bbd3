package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;

/**
 * Serialized form of an immutable collection: its elements, read back as an unmodifiable list.
 */
public final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] elements;

    public SerializedForm(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
