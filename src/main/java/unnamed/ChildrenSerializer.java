/*
 * Extends the generated-serializer contract with an array of child serializers, one per element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public abstract interface ChildrenSerializer extends GeneratedSerializer {
    KSerializer[] childSerializers();
}
