/*
 * Converts LogLineInfo to and from kotlinx.serialization's structured form as ten elements. These
 * are six strings (direction, priority, packageName, fileName, className, methodName), an int
 * lineNumber, a nullable int columnNumber, a long timeMillis and a string message. The static
 * descriptor fixes the names and indices 0 to 9; serialize writes the elements in that order, and
 * childSerializers lists matching serializers. deserialize accepts the elements in any order and
 * sets one mask bit per element seen. Only direction is marked optional, and serialize can leave
 * it out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LogLineInfoSerializer implements ChildrenSerializer {
    /**
     * Assigned before the static block runs, so the descriptor constructor receives a non-null
     * serializer.
     */
    public static final LogLineInfoSerializer INSTANCE = new LogLineInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LogLineInfo logLineInfo = (LogLineInfo) value;
        // Throws NullPointerException for a null value before the structure is opened.
        logLineInfo.getClass();
        String string = logLineInfo.direction;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // direction is optional and only written when it differs from its default
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(string, "FlutterToNative")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
        }
        // Elements 1 to 9 are written unconditionally, so only element 0 can be absent from the
        // output.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, logLineInfo.priority);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, logLineInfo.packageName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, logLineInfo.fileName);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, logLineInfo.className);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, logLineInfo.methodName);
        compositeEncoder.encodeIntElement(serialDescriptor, 6, logLineInfo.lineNumber);
        // Goes through the nullable path so that a null columnNumber can be encoded, which a plain
        // int element could not carry.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, logLineInfo.columnNumber);
        compositeEncoder.encodeLongElement(serialDescriptor, 8, logLineInfo.timeMillis);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, logLineInfo.message);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 7 uses the nullable wrapper to match the nullable encode and decode calls for
        // columnNumber; every other position holds a plain serializer in element order.
        KSerializer nullable = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, nullable, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        int lineNumber = 0;
        String direction = null;
        String priority = null;
        String packageName = null;
        String fileName = null;
        String className = null;
        String methodName = null;
        String message = null;
        long timeMillis = 0L;
        boolean decoding = true;
        // Elements that never arrive keep these starting values: null for the strings and
        // columnNumber, and 0 for lineNumber and timeMillis.
        Integer columnNumber = null;
        while (decoding) {
            // -1 ends the loop. Any index outside 0 to 9 throws UnknownFieldException instead of
            // being skipped.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // If direction never arrives, it stays null and bit 0 of mask stays clear;
                    // both go to the LogLineInfo constructor.
                    direction = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    priority = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    packageName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    fileName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    className = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    methodName = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    lineNumber = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // Passes the value decoded so far as the previous value, so a repeated index 7
                    // hands the decoder the earlier result.
                    columnNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, columnNumber);
                    mask |= 128;
                    break;
                case 8:
                    timeMillis = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // mask is 1023 when all ten elements arrive and 1022 when only direction is missing, which
        // is what serialize produces for a direction equal to "FlutterToNative".
        return new LogLineInfo(mask, direction, priority, packageName, fileName, className, methodName, lineNumber, columnNumber, timeMillis, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Ten elements in index order; the true flag on direction marks it optional, matching the
        // conditional write in serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.log.LogLineInfo", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("direction", true);
        pluginGeneratedSerialDescriptor.addElement("priority", false);
        pluginGeneratedSerialDescriptor.addElement("packageName", false);
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("className", false);
        pluginGeneratedSerialDescriptor.addElement("methodName", false);
        pluginGeneratedSerialDescriptor.addElement("lineNumber", false);
        // columnNumber is nullable but not optional, so the flag here stays false.
        pluginGeneratedSerialDescriptor.addElement("columnNumber", false);
        pluginGeneratedSerialDescriptor.addElement("timeMillis", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

}
