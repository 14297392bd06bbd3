package unnamed;

import java.util.Collections;

/** A FieldDescriptor under the name the crash-report encoders use: c(name) makes one with no properties. */
public final class xc4 extends FieldDescriptor {

    public xc4(String name) {
        super(name, Collections.EMPTY_MAP);
    }

    public static xc4 c(String name) {
        return new xc4(name);
    }
}
