package unnamed;

import kotlinx.serialization.KSerializer;

public abstract interface ChildrenSerializer extends KSerializer {
    KSerializer[] childSerializers();
}
