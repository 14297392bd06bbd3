/*
 * Converts DeviceRtmpStreamState to and from kotlinx.serialization formats as one structure of
 * twelve optional, nullable elements. The static descriptor fixes each element's name and index,
 * from 0 for state to 11 for mute. serialize, deserialize and childSerializers all address
 * elements by those indices, so adding or reordering an element means changing all three together
 * with the descriptor. serialize writes an element only when its field is non-null or the format
 * asks for defaults. deserialize accepts elements in any order the decoder yields them, records
 * which ones appeared in a bitmask and leaves absent fields null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class DeviceRtmpStreamStateV2Serializer implements GeneratedSerializer {
    /**
     * The single shared instance is created before the descriptor, because the descriptor takes it
     * as its generated serializer.
     */
    public static final DeviceRtmpStreamStateV2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final DeviceRtmpStreamStateV2Serializer instance = new DeviceRtmpStreamStateV2Serializer();
        INSTANCE = instance;
        // The count of 12 must equal the number of addElement calls below. Each true flag marks an
        // element optional, so decoding succeeds when that element is missing from the input.
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceRTMPStreamStateV2", instance, 12);
        // The order of these calls assigns indices 0 to 11. serialize and deserialize use those
        // numbers directly, and the field types in childSerializers follow the same order.
        builder.addElement("state", true);
        builder.addElement("round", true);
        builder.addElement("version", true);
        builder.addElement("isStreaming", true);
        builder.addElement("rtmpUrl", true);
        builder.addElement("streamKey", true);
        builder.addElement("startEpochTimeMs", true);
        builder.addElement("stopEpochTimeMs", true);
        builder.addElement("retryCount", true);
        builder.addElement("resolution", true);
        builder.addElement("sensorId", true);
        builder.addElement("mute", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast throws ClassCastException for any other type, and the getClass() call that
        // follows throws NullPointerException when the value is null.
        final DeviceRtmpStreamState deviceRtmpStreamState = (DeviceRtmpStreamState)o;
        deviceRtmpStreamState.getClass();
        final SerialDescriptor descriptor = DeviceRtmpStreamStateV2Serializer.descriptor;
        // Every element must be written on this composite encoder between beginStructure and the
        // matching endStructure.
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null field is left out unless the format asks for default values to be written. For
        // example, with a false answer and state null, no state element is emitted at all. With a
        // true answer, an explicit null is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || deviceRtmpStreamState.state != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, deviceRtmpStreamState.state);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || deviceRtmpStreamState.round != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, deviceRtmpStreamState.round);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || deviceRtmpStreamState.version != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, deviceRtmpStreamState.version);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || deviceRtmpStreamState.isStreaming != null) {
            output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, deviceRtmpStreamState.isStreaming);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || deviceRtmpStreamState.rtmpUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deviceRtmpStreamState.rtmpUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || deviceRtmpStreamState.streamKey != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceRtmpStreamState.streamKey);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || deviceRtmpStreamState.startEpochTimeMs != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, deviceRtmpStreamState.startEpochTimeMs);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || deviceRtmpStreamState.stopEpochTimeMs != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, deviceRtmpStreamState.stopEpochTimeMs);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || deviceRtmpStreamState.retryCount != null) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, deviceRtmpStreamState.retryCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || deviceRtmpStreamState.resolution != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, deviceRtmpStreamState.resolution);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || deviceRtmpStreamState.sensorId != null) {
            output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, deviceRtmpStreamState.sensorId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || deviceRtmpStreamState.mute != null) {
            output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, deviceRtmpStreamState.mute);
        }
        // This closes the structure opened above. The same pattern repeats for all twelve
        // elements, each with the serializer that matches its field type.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[] { nullableString, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DeviceRtmpStreamStateV2Serializer.descriptor;
        // Each decoded value goes into a local that starts as null, and the object is only built
        // after the decoder reports the end of the structure.
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String state = null;
        Integer round = null;
        Integer version = null;
        Boolean isStreaming = null;
        String rtmpUrl = null;
        String streamKey = null;
        Long startEpochTimeMs = null;
        Long stopEpochTimeMs = null;
        Integer retryCount = null;
        String resolution = null;
        Integer sensorId = null;
        Boolean mute = null;
        // This is the loop flag. It stays 1 while more elements may follow and becomes 0 once
        // decodeElementIndex returns -1, the end-of-structure marker.
        int i = 1;
        // bit n is set once element n has been read
        int seen = 0;
        while (i != 0) {
            // The decoder may return indices in any order and may repeat one. On a repeat, the
            // earlier value is passed as the previous value and the later read replaces it in the
            // local.
            final int j = input.decodeElementIndex(descriptor);
            // Indices 0 to 11 map to elements and -1 ends the loop; any other index reaches the
            // default branch and aborts decoding.
            switch (j) {
                default: {
                    // Throws UnknownFieldException.
                    throw new UnknownFieldException(j);
                }
                case -1: {
                    i = 0;
                    break;
                }
                case 0: {
                    state = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, state);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    round = (Integer)input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, round);
                    seen |= 0x2;
                    break;
                }
                case 2: {
                    version = (Integer)input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, version);
                    seen |= 0x4;
                    break;
                }
                case 3: {
                    isStreaming = (Boolean)input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isStreaming);
                    seen |= 0x8;
                    break;
                }
                case 4: {
                    rtmpUrl = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, rtmpUrl);
                    seen |= 0x10;
                    break;
                }
                case 5: {
                    streamKey = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, streamKey);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    startEpochTimeMs = (Long)input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, startEpochTimeMs);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    stopEpochTimeMs = (Long)input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, stopEpochTimeMs);
                    seen |= 0x80;
                    break;
                }
                case 8: {
                    retryCount = (Integer)input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, retryCount);
                    seen |= 0x100;
                    break;
                }
                case 9: {
                    resolution = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, resolution);
                    seen |= 0x200;
                    break;
                }
                case 10: {
                    sensorId = (Integer)input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, sensorId);
                    seen |= 0x400;
                    break;
                }
                case 11: {
                    mute = (Boolean)input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, mute);
                    seen |= 0x800;
                    break;
                }
            }
        }
        // endStructure is reached only after the end marker; an exception raised inside the loop
        // skips it.
        input.endStructure(descriptor);
        // The object is created with its no-argument constructor and then filled in field by
        // field.
        final DeviceRtmpStreamState deviceRtmpStreamState = new DeviceRtmpStreamState();
        // Each field takes its local only when the matching bit in seen is set, and is null
        // otherwise. For example, input carrying only round and mute gives seen = 0x2 | 0x800 =
        // 0x802. Those two fields get their decoded values and the other ten are null.
        if ((seen & 0x1) == 0x0) {
            deviceRtmpStreamState.state = null;
        }
        else {
            deviceRtmpStreamState.state = state;
        }
        if ((seen & 0x2) == 0x0) {
            deviceRtmpStreamState.round = null;
        }
        else {
            deviceRtmpStreamState.round = round;
        }
        if ((seen & 0x4) == 0x0) {
            deviceRtmpStreamState.version = null;
        }
        else {
            deviceRtmpStreamState.version = version;
        }
        if ((seen & 0x8) == 0x0) {
            deviceRtmpStreamState.isStreaming = null;
        }
        else {
            deviceRtmpStreamState.isStreaming = isStreaming;
        }
        if ((seen & 0x10) == 0x0) {
            deviceRtmpStreamState.rtmpUrl = null;
        }
        else {
            deviceRtmpStreamState.rtmpUrl = rtmpUrl;
        }
        if ((seen & 0x20) == 0x0) {
            deviceRtmpStreamState.streamKey = null;
        }
        else {
            deviceRtmpStreamState.streamKey = streamKey;
        }
        if ((seen & 0x40) == 0x0) {
            deviceRtmpStreamState.startEpochTimeMs = null;
        }
        else {
            deviceRtmpStreamState.startEpochTimeMs = startEpochTimeMs;
        }
        if ((seen & 0x80) == 0x0) {
            deviceRtmpStreamState.stopEpochTimeMs = null;
        }
        else {
            deviceRtmpStreamState.stopEpochTimeMs = stopEpochTimeMs;
        }
        if ((seen & 0x100) == 0x0) {
            deviceRtmpStreamState.retryCount = null;
        }
        else {
            deviceRtmpStreamState.retryCount = retryCount;
        }
        if ((seen & 0x200) == 0x0) {
            deviceRtmpStreamState.resolution = null;
        }
        else {
            deviceRtmpStreamState.resolution = resolution;
        }
        if ((seen & 0x400) == 0x0) {
            deviceRtmpStreamState.sensorId = null;
        }
        else {
            deviceRtmpStreamState.sensorId = sensorId;
        }
        if ((seen & 0x800) == 0x0) {
            deviceRtmpStreamState.mute = null;
        }
        else {
            deviceRtmpStreamState.mute = mute;
        }
        return deviceRtmpStreamState;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeviceRtmpStreamStateV2Serializer.descriptor;
    }
}
