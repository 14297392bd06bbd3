package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registry of measurement flags. Callers read it before reading a flag so that the registry
 * class is initialised first; list, registered, values and a are the names they use for it.
 */
public final class Flags {
    public static final List list = Collections.synchronizedList(new ArrayList());
    public static final List registered = list;
    public static final List values = list;
    public static final List a = list;

    private Flags() {
    }
}
