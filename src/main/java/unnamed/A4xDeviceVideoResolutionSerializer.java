/*
 * Serializes RecapLinkData as a two-element structure: supportedModes is a list handled by the
 * lazily created child serializer in slot 0, and mode is a string. Both are nullable and optional.
 * serialize writes each element only when it is non-null or the format asks for defaults.
 * deserialize reads elements in whatever order the decoder reports, records which arrived in a bit
 * mask, and builds the object, leaving missing elements null. Both directions share the descriptor
 * built in the static block.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class A4xDeviceVideoResolutionSerializer implements ChildrenSerializer {
  public static final A4xDeviceVideoResolutionSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    RecapLinkData obj = (RecapLinkData) value;
    SerialDescriptor d = descriptor;
    CompositeEncoder composite = encoder.beginStructure(d);
    Lazy[] childSerializers = RecapLinkData.childSerializers;
    List supportedModes = obj.supportedModes;
    // Null is the default for both elements, so a null value is left out unless
    // shouldEncodeElementDefault says the format wants defaults written.
    if (composite.shouldEncodeElementDefault(d, 0) || supportedModes != null) {
      composite.encodeNullableSerializableElement(d, 0, ((KSerializer) childSerializers[0].getValue()), supportedModes);
    }
    String mode = obj.mode;
    if (composite.shouldEncodeElementDefault(d, 1) || mode != null) {
      composite.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, mode);
    }
    composite.endStructure(d);
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] serializers = new KSerializer[2];
    serializers[0] = BuiltinSerializersKt.getNullable(((KSerializer) RecapLinkData.childSerializers[0].getValue()));
    serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return serializers;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor d = descriptor;
    CompositeDecoder composite = decoder.beginStructure(d);
    Lazy[] childSerializers = RecapLinkData.childSerializers;
    String mode = null;
    // Bit 0 records supportedModes and bit 1 records mode; input holding only mode gives set = 2.
    int set = 0;
    List supportedModes = null;
    boolean containing = true;
    while (containing) {
      int index = composite.decodeElementIndex(d);
      switch (index) {
        case 0:
          // The earlier value is passed back as the previous value, for the case where the decoder
          // reports index 0 more than once.
          supportedModes = (List) composite.decodeNullableSerializableElement(d, 0, ((KSerializer) childSerializers[0].getValue()), supportedModes);
          set |= 1;
          break;
        case 1:
          mode = (String) composite.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, mode);
          set |= 1 << 1;
          break;
        // -1 means no elements remain and ends the loop. Any index other than 0, 1 or -1 throws
        // UnknownFieldException.
        case -1:
          containing = false;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(d);
    RecapLinkData obj = new RecapLinkData();
    // A missing element falls back to null, which matches the optional flag given to addElement
    // below.
    if ((set & 1) == 0) {
      obj.supportedModes = null;
    } else {
      obj.supportedModes = supportedModes;
    }
    if ((set & 1 << 1) == 0) {
      obj.mode = null;
    } else {
      obj.mode = mode;
    }
    return obj;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    INSTANCE = new A4xDeviceVideoResolutionSerializer();
    PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.A4xDeviceVideoResolution", INSTANCE, 2);
    // true marks the element optional, so decoding succeeds when it is absent.
    pluginGenDesc.addElement("supportedModes", true);
    pluginGenDesc.addElement("mode", true);
    descriptor = pluginGenDesc;
  }
}
