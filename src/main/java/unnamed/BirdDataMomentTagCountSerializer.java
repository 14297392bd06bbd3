/*
 * Serializes BirdDataMomentTagCount as three elements: commonName (string, index 0), type (int,
 * index 1, optional) and count (int, index 2). serialize always writes commonName and count, but
 * leaves out type when it is -1 unless the format asks for defaults. deserialize collects elements
 * in any order into locals, records each in a bit mask, and passes the mask to the constructor
 * ahead of the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDataMomentTagCountSerializer implements ChildrenSerializer {
  public static final BirdDataMomentTagCountSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    BirdDataMomentTagCount obj = (BirdDataMomentTagCount) value;
    SerialDescriptor d = descriptor;
    CompositeEncoder composite = encoder.beginStructure(d);
    String commonName = obj.commonName;
    int type = obj.type;
    composite.encodeStringElement(d, 0, commonName);
    // "type" is optional and skipped when it holds its default of -1
    if (composite.shouldEncodeElementDefault(d, 1) || type != -1) {
      composite.encodeIntElement(d, 1, type);
    }
    composite.encodeIntElement(d, 2, obj.count);
    composite.endStructure(d);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The serializer order must follow the element indices: string for commonName, then int for
    // type and count.
    KSerializer[] serializers = new KSerializer[3];
    serializers[0] = StringSerializer.INSTANCE;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    serializers[1] = intSerializer;
    serializers[2] = intSerializer;
    return serializers;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor d = descriptor;
    CompositeDecoder composite = decoder.beginStructure(d);
    String commonName = null;
    // Bits 0, 1 and 2 mark commonName, type and count. Input with commonName and count but no type
    // gives set = 5.
    int set = 0;
    // type starts at 0 here, not -1. When it is absent, bit 1 stays clear, so the constructor can
    // see from the mask that it was missing.
    int type = 0;
    int count = 0;
    boolean containing = true;
    while (containing) {
      int index = composite.decodeElementIndex(d);
      switch (index) {
        case 0:
          commonName = composite.decodeStringElement(d, 0);
          set |= 1;
          break;
        case 1:
          type = composite.decodeIntElement(d, 1);
          set |= 1 << 1;
          break;
        case 2:
          count = composite.decodeIntElement(d, 2);
          set |= 1 << 2;
          break;
        case -1:
          containing = false;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(d);
    // The constructor takes type, count and commonName in that order, which is not element index
    // order, so these arguments must not be reordered to match the descriptor.
    return new BirdDataMomentTagCount(set, type, count, commonName);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    INSTANCE = new BirdDataMomentTagCountSerializer();
    PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.bird.data.BirdDataMomentTagCount", INSTANCE, 3);
    pluginGenDesc.addElement("commonName", false);
    // Only type is optional, which matches the default check in serialize.
    pluginGenDesc.addElement("type", true);
    pluginGenDesc.addElement("count", false);
    descriptor = pluginGenDesc;
  }
}
