package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
  public final int kind;
  public final PluginGeneratedSerialDescriptor source;

  public StateSupplier(PluginGeneratedSerialDescriptor source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    PluginGeneratedSerialDescriptor descriptor = this.source;
    // Kind 0 gives the child serializers, or the empty serializer array when there are none. Kind 1 wraps an
    // empty list when child serializers exist and null otherwise. Any other kind builds from the
    // lazily computed descriptors.
    switch (kind) {
      case 0:
        ChildrenSerializer children = descriptor.childSerializers;
        return children != null ? children.childSerializers() : PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      case 1:
        return NullableWrapper.wrap(descriptor.childSerializers != null ? new ArrayList<>(0) : null);
      default:
        return DescriptorFactory.create(descriptor, (SerialDescriptor[]) descriptor.descriptorsLazy.getValue());
    }
  }
}
