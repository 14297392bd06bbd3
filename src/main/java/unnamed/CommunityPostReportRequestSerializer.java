/*
 * Serializes CommunityPostReportRequest as a one-element structure holding its required items
 * list. The list's serializer comes lazily from the class's childSerializers array. serialize
 * always writes items. deserialize loops over the reported indices, keeps the last decoded list,
 * and passes it with a seen flag to the constructor.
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
import kotlinx.serialization.UnknownFieldException;

public final class CommunityPostReportRequestSerializer implements ChildrenSerializer {
  public static final CommunityPostReportRequestSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    CommunityPostReportRequest obj = (CommunityPostReportRequest) value;
    SerialDescriptor d = descriptor;
    CompositeEncoder composite = encoder.beginStructure(d);
    // items is written unconditionally because the element is required. The lazy serializer is
    // resolved with getValue on each call.
    composite.encodeSerializableElement(d, 0, ((KSerializer) CommunityPostReportRequest.childSerializers[0].getValue()), obj.items);
    composite.endStructure(d);
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] serializers = new KSerializer[1];
    serializers[0] = (KSerializer) CommunityPostReportRequest.childSerializers[0].getValue();
    return serializers;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor d = descriptor;
    CompositeDecoder composite = decoder.beginStructure(d);
    Lazy[] childSerializers = CommunityPostReportRequest.childSerializers;
    List items = null;
    int set = 0;
    boolean containing = true;
    while (containing) {
      int index = composite.decodeElementIndex(d);
      switch (index) {
        case -1:
          containing = false;
          break;
        case 0:
          // The earlier list is handed back as the previous value, for the case where index 0
          // appears more than once.
          items = (List) composite.decodeSerializableElement(d, 0, (KSerializer) childSerializers[0].getValue(), items);
          // With a single element the mask can only be 0 or 1, so plain assignment does the job of
          // OR.
          set = 1;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(d);
    // If items never appeared, set stays 0 and items stays null, and both are passed to the
    // constructor as they are.
    return new CommunityPostReportRequest(set, items);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    INSTANCE = new CommunityPostReportRequestSerializer();
    PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.CommunityPostReportRequest", INSTANCE, 1);
    // false makes items a required element in the descriptor.
    pluginGenDesc.addElement("items", false);
    descriptor = pluginGenDesc;
  }
}
