package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The registered primitive constructors, by ConstructorIndex, and primitive wrappers, by primitive class. */
public final class PrimitiveRegistry {
    public final Map<ConstructorIndex, PrimitiveConstructor> constructors;
    public final Map<Class<?>, PrimitiveWrapper> wrappers;

    public PrimitiveRegistry(Map<ConstructorIndex, PrimitiveConstructor> constructors, Map<Class<?>, PrimitiveWrapper> wrappers) {
        this.constructors = new HashMap<>(constructors);
        this.wrappers = new HashMap<>(wrappers);
    }
}
