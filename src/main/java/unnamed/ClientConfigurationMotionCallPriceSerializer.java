/*
 * Converts a MotionCallPriceConfig to and from kotlinx.serialization formats as a two-element
 * structure: a map under "value" at index 0 and a long under "version" at index 1. The static
 * block creates the one shared instance and its descriptor before either is used. serialize,
 * deserialize and childSerializers all take the map serializer from
 * MotionCallPriceConfig.childSerializers[0], so the three stay in agreement. Decoding notes which
 * elements arrived in a bit mask and passes it to the record constructor together with the values.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ClientConfigurationMotionCallPriceSerializer implements ChildrenSerializer {
  public static final ClientConfigurationMotionCallPriceSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    ClientConfigurationMotionCallPriceSerializer clientConfigurationMotionCallPriceSerializer = new ClientConfigurationMotionCallPriceSerializer();
    INSTANCE = clientConfigurationMotionCallPriceSerializer;
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.ClientConfigurationMotionCallPrice", clientConfigurationMotionCallPriceSerializer, 2);
    // The false flag marks each element as non-optional in the descriptor.
    pluginGeneratedSerialDescriptor.addElement("value", false);
    pluginGeneratedSerialDescriptor.addElement("version", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    MotionCallPriceConfig motionCallPriceConfig = (MotionCallPriceConfig) obj;
    // Works as a null check: a null argument throws NullPointerException here, before any output
    // is written.
    motionCallPriceConfig.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
    // The element index passed to each encode call must match the order in which addElement
    // registered that name in the static block.
    composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) MotionCallPriceConfig.childSerializers[0].getValue(), motionCallPriceConfig.value);
    composite.encodeLongElement(serialDescriptor, 1, motionCallPriceConfig.version);
    composite.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{(KSerializer) MotionCallPriceConfig.childSerializers[0].getValue(), LongSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = MotionCallPriceConfig.childSerializers;
    long version = 0;
    // Bit 1 means "value" was read and bit 2 means "version" was read. For example, input that
    // holds only "version" leaves the mask at 2.
    int seenMask = 0;
    Map map = null;
    boolean reading = true;
    while (reading) {
      // An index of -1 means the structure has no more elements, which ends the loop.
      int index = composite.decodeElementIndex(serialDescriptor);
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        // The map read so far, or null on the first read, is passed as the previous value of this
        // element.
        map = (Map) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), map);
        seenMask |= 1;
      } else if (index != 1) {
        // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
        throw new UnknownFieldException(index);
      } else {
        version = composite.decodeLongElement(serialDescriptor, 1);
        seenMask |= 2;
      }
    }
    composite.endStructure(serialDescriptor);
    return new MotionCallPriceConfig(seenMask, version, map);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
