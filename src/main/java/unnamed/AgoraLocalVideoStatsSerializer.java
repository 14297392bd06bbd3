/*
 * Serializes the local video stats object as a flat structure of eighteen int elements, from uid
 * at index 0 to codecType at index 17. serialize writes every element in index order. deserialize
 * reads elements in the order the decoder reports them, stores each in a local, and sets bit n of
 * a mask for index n. It then passes the mask first, followed by all values, to the stats
 * constructor. The element names and order that both directions share are fixed by the static
 * block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraLocalVideoStatsSerializer implements ChildrenSerializer {
  /**
   * Shared serializer instance. The static block also passes it to the descriptor, so the
   * descriptor and serializer refer to each other.
   */
  public static final AgoraLocalVideoStatsSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AgoraLocalVideoStats obj = (AgoraLocalVideoStats) value;
    SerialDescriptor d = descriptor;
    CompositeEncoder composite = encoder.beginStructure(d);
    // Every element is written, including zeros, because none is optional and the encoder is never
    // asked about defaults. These indices must stay aligned with the addElement order in the
    // static block.
    composite.encodeIntElement(d, 0, obj.uid);
    composite.encodeIntElement(d, 1, obj.sentBitrate);
    composite.encodeIntElement(d, 2, obj.captureFrameRate);
    composite.encodeIntElement(d, 3, obj.captureFrameWidth);
    composite.encodeIntElement(d, 4, obj.captureFrameHeight);
    composite.encodeIntElement(d, 5, obj.regulatedCaptureFrameRate);
    composite.encodeIntElement(d, 6, obj.regulatedCaptureFrameWidth);
    composite.encodeIntElement(d, 7, obj.regulatedCaptureFrameHeight);
    composite.encodeIntElement(d, 8, obj.encoderOutputFrameRate);
    composite.encodeIntElement(d, 9, obj.rendererOutputFrameRate);
    composite.encodeIntElement(d, 10, obj.targetBitrate);
    composite.encodeIntElement(d, 11, obj.targetFrameRate);
    composite.encodeIntElement(d, 12, obj.qualityAdaptIndication);
    composite.encodeIntElement(d, 13, obj.encodedBitrate);
    composite.encodeIntElement(d, 14, obj.encodedFrameWidth);
    composite.encodeIntElement(d, 15, obj.encodedFrameHeight);
    composite.encodeIntElement(d, 16, obj.encodedFrameCount);
    composite.encodeIntElement(d, 17, obj.codecType);
    composite.endStructure(d);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One IntSerializer per element in descriptor index order. The array length must equal the
    // descriptor's element count of 18.
    KSerializer[] serializers = new KSerializer[18];
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    serializers[0] = intSerializer;
    serializers[1] = intSerializer;
    serializers[2] = intSerializer;
    serializers[3] = intSerializer;
    serializers[4] = intSerializer;
    serializers[5] = intSerializer;
    serializers[6] = intSerializer;
    serializers[7] = intSerializer;
    serializers[8] = intSerializer;
    serializers[9] = intSerializer;
    serializers[10] = intSerializer;
    serializers[11] = intSerializer;
    serializers[12] = intSerializer;
    serializers[13] = intSerializer;
    serializers[14] = intSerializer;
    serializers[15] = intSerializer;
    serializers[16] = intSerializer;
    serializers[17] = intSerializer;
    return serializers;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor d = descriptor;
    CompositeDecoder composite = decoder.beginStructure(d);
    // Mask of elements seen: index n sets bit 1 << n, so reading all eighteen gives 0x3FFFF, which
    // is 262143.
    int set = 0;
    // Locals start at 0, and that value reaches the constructor for any element the input lacks.
    // The mask passed along records which of them were actually read.
    int uid = 0;
    int sentBitrate = 0;
    int captureFrameRate = 0;
    int captureFrameWidth = 0;
    int captureFrameHeight = 0;
    int regulatedCaptureFrameRate = 0;
    int regulatedCaptureFrameWidth = 0;
    int regulatedCaptureFrameHeight = 0;
    int encoderOutputFrameRate = 0;
    int rendererOutputFrameRate = 0;
    int targetBitrate = 0;
    int targetFrameRate = 0;
    int qualityAdaptIndication = 0;
    int encodedBitrate = 0;
    int encodedFrameWidth = 0;
    int encodedFrameHeight = 0;
    int encodedFrameCount = 0;
    int codecType = 0;
    boolean containing = true;
    while (containing) {
      // Indices can arrive in any order, so each case stores its own value and sets its own bit
      // rather than relying on position.
      int index = composite.decodeElementIndex(d);
      switch (index) {
        case 0:
          uid = composite.decodeIntElement(d, 0);
          set |= 1;
          break;
        case 1:
          sentBitrate = composite.decodeIntElement(d, 1);
          set |= 1 << 1;
          break;
        case 2:
          captureFrameRate = composite.decodeIntElement(d, 2);
          set |= 1 << 2;
          break;
        case 3:
          captureFrameWidth = composite.decodeIntElement(d, 3);
          set |= 1 << 3;
          break;
        case 4:
          captureFrameHeight = composite.decodeIntElement(d, 4);
          set |= 1 << 4;
          break;
        case 5:
          regulatedCaptureFrameRate = composite.decodeIntElement(d, 5);
          set |= 1 << 5;
          break;
        case 6:
          regulatedCaptureFrameWidth = composite.decodeIntElement(d, 6);
          set |= 1 << 6;
          break;
        case 7:
          regulatedCaptureFrameHeight = composite.decodeIntElement(d, 7);
          set |= 1 << 7;
          break;
        case 8:
          encoderOutputFrameRate = composite.decodeIntElement(d, 8);
          set |= 1 << 8;
          break;
        case 9:
          rendererOutputFrameRate = composite.decodeIntElement(d, 9);
          set |= 1 << 9;
          break;
        case 10:
          targetBitrate = composite.decodeIntElement(d, 10);
          set |= 1 << 10;
          break;
        case 11:
          targetFrameRate = composite.decodeIntElement(d, 11);
          set |= 1 << 11;
          break;
        case 12:
          qualityAdaptIndication = composite.decodeIntElement(d, 12);
          set |= 1 << 12;
          break;
        case 13:
          encodedBitrate = composite.decodeIntElement(d, 13);
          set |= 1 << 13;
          break;
        case 14:
          encodedFrameWidth = composite.decodeIntElement(d, 14);
          set |= 1 << 14;
          break;
        case 15:
          encodedFrameHeight = composite.decodeIntElement(d, 15);
          set |= 1 << 15;
          break;
        case 16:
          encodedFrameCount = composite.decodeIntElement(d, 16);
          set |= 1 << 16;
          break;
        case 17:
          codecType = composite.decodeIntElement(d, 17);
          set |= 1 << 17;
          break;
        // -1 means no elements remain. Any other unmatched index throws UnknownFieldException.
        case -1:
          containing = false;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(d);
    // The mask comes first, then the values in index order. Adding an element means extending this
    // call, the switch, serialize, childSerializers and the descriptor together.
    return new AgoraLocalVideoStats(set, uid, sentBitrate, captureFrameRate, captureFrameWidth, captureFrameHeight, regulatedCaptureFrameRate, regulatedCaptureFrameWidth, regulatedCaptureFrameHeight, encoderOutputFrameRate, rendererOutputFrameRate, targetBitrate, targetFrameRate, qualityAdaptIndication, encodedBitrate, encodedFrameWidth, encodedFrameHeight, encodedFrameCount, codecType);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // INSTANCE is created first because the descriptor constructor on the next line takes it as an
    // argument. Swapping the two lines would pass null.
    INSTANCE = new AgoraLocalVideoStatsSerializer();
    PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraLocalVideoStats", INSTANCE, 18);
    // false marks each element as not optional in the descriptor.
    pluginGenDesc.addElement("uid", false);
    pluginGenDesc.addElement("sentBitrate", false);
    pluginGenDesc.addElement("captureFrameRate", false);
    pluginGenDesc.addElement("captureFrameWidth", false);
    pluginGenDesc.addElement("captureFrameHeight", false);
    pluginGenDesc.addElement("regulatedCaptureFrameRate", false);
    pluginGenDesc.addElement("regulatedCaptureFrameWidth", false);
    pluginGenDesc.addElement("regulatedCaptureFrameHeight", false);
    pluginGenDesc.addElement("encoderOutputFrameRate", false);
    pluginGenDesc.addElement("rendererOutputFrameRate", false);
    pluginGenDesc.addElement("targetBitrate", false);
    pluginGenDesc.addElement("targetFrameRate", false);
    pluginGenDesc.addElement("qualityAdaptIndication", false);
    pluginGenDesc.addElement("encodedBitrate", false);
    pluginGenDesc.addElement("encodedFrameWidth", false);
    pluginGenDesc.addElement("encodedFrameHeight", false);
    pluginGenDesc.addElement("encodedFrameCount", false);
    pluginGenDesc.addElement("codecType", false);
    descriptor = pluginGenDesc;
  }
}
