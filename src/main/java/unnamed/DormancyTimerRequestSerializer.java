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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DormancyTimerRequestSerializer
implements GeneratedSerializer
{
    private static final SerialDescriptor descriptor;
    public static final DormancyTimerRequestSerializer INSTANCE = new DormancyTimerRequestSerializer();
    
    static {
        final PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xCreateDormancyTimerRequest", DormancyTimerRequestSerializer.INSTANCE, 9);
        pluginSerialDesc.addElement("requestId", true);
        pluginSerialDesc.addElement("language", true);
        pluginSerialDesc.addElement("app", true);
        pluginSerialDesc.addElement("serialNumber", true);
        pluginSerialDesc.addElement("startHour", true);
        pluginSerialDesc.addElement("endHour", true);
        pluginSerialDesc.addElement("startMinute", true);
        pluginSerialDesc.addElement("endMinute", true);
        pluginSerialDesc.addElement("planStartDay", true);
        descriptor = pluginSerialDesc;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final DormancyTimerRequest dormancyTimerRequest = (DormancyTimerRequest)o;
        dormancyTimerRequest.getClass();
        final List planStartDay = dormancyTimerRequest.planStartDay;
        final Integer endMinute = dormancyTimerRequest.endMinute;
        final Integer startMinute = dormancyTimerRequest.startMinute;
        final Integer endHour = dormancyTimerRequest.endHour;
        final Integer startHour = dormancyTimerRequest.startHour;
        final String serialNumber = dormancyTimerRequest.serialNumber;
        final SerialDescriptor descriptor = DormancyTimerRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] lazySerializers = DormancyTimerRequest.lazySerializers;
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || dormancyTimerRequest.requestId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dormancyTimerRequest.requestId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || dormancyTimerRequest.language != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, dormancyTimerRequest.language);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || dormancyTimerRequest.app != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, dormancyTimerRequest.app);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || serialNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serialNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || startHour != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, startHour);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || endHour != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, endHour);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || startMinute != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, startMinute);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || endMinute != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, endMinute);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || planStartDay != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), planStartDay);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] lazySerializers = DormancyTimerRequest.lazySerializers;
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[8].getValue()) };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DormancyTimerRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] lazySerializers = DormancyTimerRequest.lazySerializers;
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        String serialNumber = null;
        Integer startHour = null;
        Integer endHour = null;
        Integer startMinute = null;
        Integer endMinute = null;
        List planStartDay = null;
        // one bit per element that was present in the input
        int seenMask = 0;
        int reading = 1;
        while (reading != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case 8: {
                    planStartDay = (List)beginStructure.decodeNullableSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), planStartDay);
                    seenMask |= 0x100;
                    continue;
                }
                case 7: {
                    endMinute = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, endMinute);
                    seenMask |= 0x80;
                    continue;
                }
                case 6: {
                    startMinute = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, startMinute);
                    seenMask |= 0x40;
                    continue;
                }
                case 5: {
                    endHour = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, endHour);
                    seenMask |= 0x20;
                    continue;
                }
                case 4: {
                    startHour = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, startHour);
                    seenMask |= 0x10;
                    continue;
                }
                case 3: {
                    serialNumber = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serialNumber);
                    seenMask |= 0x8;
                    continue;
                }
                case 2: {
                    app = (A4xRequestAppInfo)beginStructure.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, app);
                    seenMask |= 0x4;
                    continue;
                }
                case 1: {
                    language = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, language);
                    seenMask |= 0x2;
                    continue;
                }
                case 0: {
                    requestId = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
                    seenMask |= 0x1;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new DormancyTimerRequest(seenMask, requestId, language, app, serialNumber, startHour, endHour, startMinute, endMinute, planStartDay);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return DormancyTimerRequestSerializer.descriptor;
    }
}
