/*
 * A process-wide registry, shared through b, that maps each parameters class to its key creator.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {

    public static final KeyCreatorRegistry b = new KeyCreatorRegistry();
    public final HashMap<Class<?>, ParametersKeyCreator> a = new HashMap<>();

    /**
     * Synchronized so that concurrent registrations use one map. Registering an equal creator
     * again is accepted and replaces the entry, while a different creator for the same class
     * throws.
     */
    public final synchronized void a(ParametersKeyCreator keyCreator, Class<?> cls) throws GeneralSecurityException {
        ParametersKeyCreator keyCreator2 = this.a.get(cls);
        if (keyCreator2 != null && !keyCreator2.equals(keyCreator)) {
            throw new GeneralSecurityException("Different key creator for parameters class already inserted");
        }
        this.a.put(cls, keyCreator);
    }
}
