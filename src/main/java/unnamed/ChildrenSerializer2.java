package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx's GeneratedSerializer under the code's second name for it: a serializer that lists its children. */
public interface ChildrenSerializer2 extends GeneratedSerializer {
    KSerializer[] childSerializers();
}
