/*
 * Builds a primitive object from a keyset handle input and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object getPrimitive(KeysetHandleInput keysetHandleInput) throws GeneralSecurityException;
}
