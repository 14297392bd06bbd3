/*
 * Converts ServerInfo objects to and from a kotlinx.serialization structure of 15 optional
 * elements: an int pageSize followed by nullable String, Integer, Boolean and Double elements. The
 * static descriptor fixes names and indices, and childSerializers, deserialize and serialize use
 * the same indices. deserialize records the elements present in a bit mask handed to the
 * ServerInfo constructor. serialize leaves out pageSize when it equals 20 and other fields when
 * null, unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class CommunityPostListRequestSerializer implements GeneratedSerializer {
  public final static CommunityPostListRequestSerializer INSTANCE = new CommunityPostListRequestSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // The count of 15 matches the 15 addElement calls, whose order gives indices 0 to 14; the true
    // argument marks each element optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.CommunityPostListRequest", INSTANCE, 15);
    pluginGeneratedSerialDescriptor.addElement("pageSize", true);
    pluginGeneratedSerialDescriptor.addElement("from", true);
    pluginGeneratedSerialDescriptor.addElement("id", true);
    pluginGeneratedSerialDescriptor.addElement("tagKey", true);
    pluginGeneratedSerialDescriptor.addElement("tagLevel", true);
    pluginGeneratedSerialDescriptor.addElement("customTag", true);
    pluginGeneratedSerialDescriptor.addElement("keyword", true);
    pluginGeneratedSerialDescriptor.addElement("searchType", true);
    pluginGeneratedSerialDescriptor.addElement("sharedFrom", true);
    pluginGeneratedSerialDescriptor.addElement("filterBy", true);
    pluginGeneratedSerialDescriptor.addElement("orderBy", true);
    pluginGeneratedSerialDescriptor.addElement("isAsc", true);
    pluginGeneratedSerialDescriptor.addElement("locationAreaId", true);
    pluginGeneratedSerialDescriptor.addElement("lat", true);
    pluginGeneratedSerialDescriptor.addElement("lon", true);
    // Adds a class-level annotation to the descriptor, where a format using this serializer can
    // read it; nothing else in this class reads it.
    pluginGeneratedSerialDescriptor.pushClassAnnotation(new JsonIgnoreUnknownKeysAnnotation(0));
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Position 0 is plain IntSerializer, not wrapped by getNullable, because pageSize is a
    // non-null int; positions 13 and 14 are nullable Doubles for lat and lon.
    return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(final Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder input = decoder.beginStructure(descriptor);
    // The locals are declared in a different order from the elements; only the constructor call
    // below has to follow index order.
    Double lon = null;
    String id = null;
    String from = null;
    Double lat = null;
    Boolean isAsc = null;
    String tagKey = null;
    String locationAreaId = null;
    String orderBy = null;
    String filterBy = null;
    String sharedFrom = null;
    String keyword = null;
    Integer tagLevel = null;
    String searchType = null;
    String customTag = null;
    // one bit per element that was present in the input
    int mask = 0;
    // A primitive, so it starts at 0, not null; when the input lacks pageSize, 0 reaches the
    // constructor with bit 0 of mask clear.
    int pageSize = 0;
    int reading = 1;
    while (reading != 0) {
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case -1:
          reading = 0;
          continue;
        case 0:
          // Read with decodeIntElement rather than the nullable path, because the element is a
          // non-null int.
          pageSize = input.decodeIntElement(descriptor, 0);
          mask |= 1;
          break;
        case 1:
          from = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, from);
          mask |= 2;
          break;
        case 2:
          id = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, id);
          mask |= 4;
          break;
        case 3:
          tagKey = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tagKey);
          mask |= 8;
          break;
        case 4:
          tagLevel = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, tagLevel);
          mask |= 0x10;
          break;
        case 5:
          customTag = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, customTag);
          mask |= 0x20;
          break;
        case 6:
          keyword = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, keyword);
          mask |= 0x40;
          break;
        case 7:
          searchType = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, searchType);
          mask |= 0x80;
          break;
        case 8:
          sharedFrom = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sharedFrom);
          mask |= 0x100;
          break;
        case 9:
          filterBy = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, filterBy);
          mask |= 0x200;
          break;
        case 10:
          orderBy = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, orderBy);
          mask |= 0x400;
          break;
        case 11:
          isAsc = (Boolean) input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, isAsc);
          mask |= 0x800;
          break;
        case 12:
          locationAreaId = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, locationAreaId);
          mask |= 0x1000;
          break;
        case 13:
          // lat and lon use DoubleSerializer, matching positions 13 and 14 of childSerializers.
          lat = (Double) input.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, lat);
          mask |= 0x2000;
          break;
        case 14:
          lon = (Double) input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, lon);
          // Example: input with only pageSize and keyword gives mask = 0x1 | 0x40 = 0x41 (65);
          // 0x4000, which is 1 << 14, is the highest bit used.
          mask |= 0x4000;
          break;
        default:
          // An unknown index throws UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    // mask comes first, then elements 0 to 14 in index order; mask is the only record of which
    // elements were absent.
    return new ServerInfo(mask, pageSize, from, id, tagKey, tagLevel, customTag, keyword, searchType, sharedFrom, filterBy, orderBy, isAsc, locationAreaId, lat, lon);
  }

  @Override
  public final void serialize(final Encoder encoder, final Object obj) {
    ServerInfo self = (ServerInfo) obj;
    SerialDescriptor descriptor = getDescriptor();
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // elements holding their default are skipped unless the encoder asks for defaults
    if (output.shouldEncodeElementDefault(descriptor, 0) || self.pageSize != 20) {
      output.encodeIntElement(descriptor, 0, self.pageSize);
    }
    // From here on the test is against null, so only null fields are left out.
    if (output.shouldEncodeElementDefault(descriptor, 1) || self.from != null) {
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.from);
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || self.id != null) {
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.id);
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || self.tagKey != null) {
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.tagKey);
    }
    if (output.shouldEncodeElementDefault(descriptor, 4) || self.tagLevel != null) {
      output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, self.tagLevel);
    }
    if (output.shouldEncodeElementDefault(descriptor, 5) || self.customTag != null) {
      output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.customTag);
    }
    if (output.shouldEncodeElementDefault(descriptor, 6) || self.keyword != null) {
      output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.keyword);
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || self.searchType != null) {
      output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.searchType);
    }
    if (output.shouldEncodeElementDefault(descriptor, 8) || self.sharedFrom != null) {
      output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.sharedFrom);
    }
    if (output.shouldEncodeElementDefault(descriptor, 9) || self.filterBy != null) {
      output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, self.filterBy);
    }
    if (output.shouldEncodeElementDefault(descriptor, 10) || self.orderBy != null) {
      output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.orderBy);
    }
    if (output.shouldEncodeElementDefault(descriptor, 11) || self.isAsc != null) {
      output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, self.isAsc);
    }
    if (output.shouldEncodeElementDefault(descriptor, 12) || self.locationAreaId != null) {
      output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, self.locationAreaId);
    }
    if (output.shouldEncodeElementDefault(descriptor, 13) || self.lat != null) {
      output.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, self.lat);
    }
    if (output.shouldEncodeElementDefault(descriptor, 14) || self.lon != null) {
      output.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer.INSTANCE, self.lon);
    }
    // Closes the structure after all 15 checks.
    output.endStructure(descriptor);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
