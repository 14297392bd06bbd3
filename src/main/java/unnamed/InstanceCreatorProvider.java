package unnamed;

import io.ktor.util.reflect.TypeInfo;

/**
 * Finds how to create instances of a type: a registered creator for it, a creator for its
 * collection or map kind, the no-argument constructor, or an error creator saying why it can't be
 * made (MultiHandler2.getInstanceCreator).
 */
public interface InstanceCreatorProvider {
    InstanceFactory getInstanceCreator(TypeInfo typeInfo);
}
