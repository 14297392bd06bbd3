package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx's PluginGeneratedSerialDescriptor under the code's name; it is also a StructDescriptor. */
public class GeneratedStructDescriptor extends PluginGeneratedSerialDescriptor implements StructDescriptor {
    public GeneratedStructDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
