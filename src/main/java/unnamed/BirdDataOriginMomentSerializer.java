/*
 * kotlinx.serialization serializer for MomentRecord, built on a 19-element descriptor whose
 * element indices tie serialize, childSerializers and deserialize together. serialize writes a
 * property only when the format asks for defaults or the value differs from its default.
 * deserialize reads elements in whatever order the format gives them, sets a bit for each one
 * seen, and passes that mask with the values to the MomentRecord constructor. The list and map
 * elements use serializers taken lazily from MomentRecord.lazySerializers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDataOriginMomentSerializer implements ChildrenSerializer {
    /**
     * Single stateless instance; the descriptor below is created with it as owner, which works
     * because this field is declared before the static block.
     */
    public static final BirdDataOriginMomentSerializer INSTANCE = new BirdDataOriginMomentSerializer();
    /**
     * Element n in this descriptor is element n in serialize, deserialize and childSerializers, so
     * adding or reordering entries means changing all four together.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 19 must equal the number of addElement calls below; the first argument is the
        // serial name reported to formats.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.events.BirdDataOriginMoment", INSTANCE, 19);
        // The true flag marks each element optional, so input may leave out any of them without a
        // missing-field error.
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("serialnumber", true);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("alertTime", true);
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("alarmId", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("labelMask", true);
        pluginGeneratedSerialDescriptor.addElement("collected", true);
        pluginGeneratedSerialDescriptor.addElement("pictureList", true);
        pluginGeneratedSerialDescriptor.addElement("videoMode", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("isReady", true);
        pluginGeneratedSerialDescriptor.addElement("collectList", true);
        pluginGeneratedSerialDescriptor.addElement("candidates", true);
        pluginGeneratedSerialDescriptor.addElement("unhealthyReported", true);
        pluginGeneratedSerialDescriptor.addElement("cloudStoragePlatform", true);
        pluginGeneratedSerialDescriptor.addElement("aiRecognitionStatus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if given anything other than a MomentRecord.
        MomentRecord momentRecord = (MomentRecord) obj;
        String str = momentRecord.username;
        String str2 = momentRecord.serialNumber;
        String str3 = momentRecord.region;
        String str4 = momentRecord.description;
        long j = momentRecord.alertTime;
        String str5 = momentRecord.extra;
        String str6 = momentRecord.alarmId;
        int i = momentRecord.type;
        int i2 = momentRecord.labelMask;
        Boolean bool = momentRecord.collected;
        String str7 = momentRecord.pictureList;
        String str8 = momentRecord.videoMode;
        Integer num = momentRecord.status;
        boolean z = momentRecord.isReady;
        List<Object> list = momentRecord.collectList;
        Map map = momentRecord.candidates;
        Boolean bool2 = momentRecord.unhealthyReported;
        String str9 = momentRecord.cloudStoragePlatform;
        String str10 = momentRecord.aiRecognitionStatus;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write goes through this composite encoder, and endStructure must close it.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Only slots 14 and 15 are read here, for the list and map element serializers.
        Lazy[] lazySerializers = MomentRecord.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A null string is left out unless the format asks for defaults; for example, a null
        // username with defaults off writes no username element.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, str);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, str4);
        }
        // alertTime counts 0 as its default, so 0 is written only when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || j != 0L) {
            beginStructure.encodeLongElement(serialDescriptor, 4, j);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || str5 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || str6 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, str6);
        }
        // type and labelMask also treat 0 as the default and omit it.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || i != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 7, i);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || i2 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 8, i2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || bool != null) {
            // collected is a nullable Boolean, so null is its default; false is still written.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, bool);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || str7 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, str7);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || str8 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, str8);
        }
        // status is a nullable Integer, unlike type, so 0 is written and only null is left out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, num);
        }
        // isReady is inverted: true is treated as the default and omitted, and false is always
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || !z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 13, z);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || list != null) {
            // The list serializer is resolved from slot 14 on each call; Lazy computes it only
            // once.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) lazySerializers[14].getValue(), list);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || map != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), map);
        }
        // unhealthyReported is omitted only when it equals Boolean.FALSE; null is written, so
        // false rather than null counts as its default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(bool2, Boolean.FALSE)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, bool2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || str9 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, str9);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || str10 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, str10);
        }
        // Closes the structure opened by beginStructure; formats may need it to finish the object.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = MomentRecord.lazySerializers;
        KSerializer nullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, LongSerializer.INSTANCE, nullable5, nullable6, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[14].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[15].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Reads must happen between this call and endStructure on the same decoder.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MomentRecord.lazySerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // The local starting values cover elements that are never decoded; the mask tells the
        // constructor which ones were really present.
        long j = 0;
        int i = 0;
        int i2 = 0;
        // i3 is the presence mask, with bit n set when element n is decoded; for example, input
        // with only username and alertTime gives 1 | 16 = 17.
        int i3 = 0;
        boolean z = false;
        String str7 = null;
        String str8 = null;
        Integer num = null;
        List list = null;
        Map map = null;
        String str10 = null;
        String str11 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        // Loops until decodeElementIndex returns -1, which means no elements are left.
        boolean z2 = true;
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    // Passing the earlier value lets a format merge a repeated element with what
                    // was already read.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i3 |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i3 |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i3 |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i3 |= 8;
                    break;
                case 4:
                    // alertTime is decoded as a primitive long, so it cannot be null.
                    j = beginStructure.decodeLongElement(serialDescriptor, 4);
                    i3 |= 16;
                    break;
                case 5:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                    i3 |= 32;
                    break;
                case 6:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str6);
                    i3 |= 64;
                    break;
                case 7:
                    i = beginStructure.decodeIntElement(serialDescriptor, 7);
                    i3 |= 128;
                    break;
                case 8:
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 8);
                    i3 |= 256;
                    break;
                case 9:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, bool);
                    i3 |= 512;
                    break;
                case 10:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str7);
                    i3 |= 1024;
                    break;
                case 11:
                    str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str8);
                    i3 |= 2048;
                    break;
                case 12:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, num);
                    i3 |= 4096;
                    break;
                case 13:
                    // isReady is a primitive boolean; if it is absent, z stays false and bit 13
                    // stays clear.
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 13);
                    i3 |= 8192;
                    break;
                case 14:
                    // Uses the same lazy list serializer as serialize, so both directions agree on
                    // element types.
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) lazySerializers[14].getValue(), list);
                    i3 |= 16384;
                    break;
                case 15:
                    map = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), map);
                    i3 |= 32768;
                    break;
                case 16:
                    bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, bool2);
                    i3 |= 65536;
                    break;
                case 17:
                    str10 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, str10);
                    i3 |= 131072;
                    break;
                case 18:
                    str11 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, str11);
                    i3 |= 262144;
                    break;
                default:
                    // An index outside 0 to 18 means the format reported an element that this
                    // descriptor does not have.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order, with the presence mask first, so the constructor can
        // tell present elements from missing ones.
        return new MomentRecord(i3, str, str2, str3, str4, j, str5, str6, i, i2, bool, str7, str8, num, z, list, map, bool2, str10, str11);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object is returned on every call.
        return descriptor;
    }
}
