/*
 * Serializes and deserializes StoryHistoryHttpModel with kotlinx.serialization, using a 13-element
 * descriptor built once in the static initializer. Elements 0, 3, 4 and 5 (storyId, storyStatus,
 * storyStartTime, storyEndTime) are required, and the other nine are optional and nullable. The
 * three list elements at indexes 10 to 12 take their serializers from the lazily resolved
 * StoryHistoryHttpModel.CHILD_SERIALIZERS. serialize always writes the required elements but
 * writes an optional one only when it differs from its default or the format asks for defaults.
 * deserialize reads elements in any order into locals, then passes them to the model constructor
 * together with a 13-bit mask of which indexes arrived.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;

public final class StoryHistoryHttpModelSerializer implements ChildrenSerializer {
    @Override
    public KSerializer[] childSerializers() {
        // Only entries 10 to 12 of the lazy array are used; getValue resolves each list serializer
        // on first access.
        final Lazy[] lazySerializers = StoryHistoryHttpModel.CHILD_SERIALIZERS;
        final LongSerializer longSerializer = LongSerializer.INSTANCE;
        final KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i must match descriptor index i: required elements use plain serializers, and
        // every optional one is wrapped with getNullable.
        return new KSerializer[] { longSerializer, nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, longSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[10].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[11].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[12].getValue()) };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = StoryHistoryHttpModelSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // This is the same lazy array serialize uses, so list elements decode with the serializers
        // that wrote them.
        final Lazy[] childSerializers = StoryHistoryHttpModel.CHILD_SERIALIZERS;
        // Every local starts at its default before the loop, so an absent long stays 0 and an
        // absent optional value stays null.
        long storyId = 0L;
        long storyStartTime = 0L;
        long storyEndTime = 0L;
        List storyFileKey = null;
        List collectList = null;
        String eventFileStatus = null;
        List eventFileList = null;
        Long storyExpireTime = null;
        String detectObjectName = null;
        Boolean userConfirmed = null;
        // Bit i is set when element i is read: input holding only the four required elements gives
        // 0x1|0x8|0x10|0x20 = 0x39.
        int n = 0;
        Integer storyTemplateId = null;
        String storyName = null;
        String storyStatus = null;
        boolean b = true;
        while (b) {
            // -1 ends the loop; an index outside 0 to 12 reaches the default branch and throws
            // UnknownFieldException.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    b = false;
                    continue;
                }
                case 0: {
                    storyId = beginStructure.decodeLongElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case 1: {
                    // The value held so far is passed as the previous-value argument; it is null
                    // unless this index was already seen.
                    storyTemplateId = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, storyTemplateId);
                    n |= 0x2;
                    continue;
                }
                case 2: {
                    storyName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, storyName);
                    n |= 0x4;
                    continue;
                }
                case 3: {
                    // storyStatus is decoded as a plain string rather than a nullable one, since
                    // it is a required element.
                    storyStatus = beginStructure.decodeStringElement(descriptor, 3);
                    n |= 0x8;
                    continue;
                }
                case 4: {
                    storyStartTime = beginStructure.decodeLongElement(descriptor, 4);
                    n |= 0x10;
                    continue;
                }
                case 5: {
                    storyEndTime = beginStructure.decodeLongElement(descriptor, 5);
                    n |= 0x20;
                    continue;
                }
                case 6: {
                    storyExpireTime = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, storyExpireTime);
                    n |= 0x40;
                    continue;
                }
                case 7: {
                    userConfirmed = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, userConfirmed);
                    n |= 0x80;
                    continue;
                }
                case 8: {
                    detectObjectName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, detectObjectName);
                    n |= 0x100;
                    continue;
                }
                case 9: {
                    eventFileStatus = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, eventFileStatus);
                    n |= 0x200;
                    continue;
                }
                case 10: {
                    // List elements use the lazily resolved serializer at the same index of
                    // CHILD_SERIALIZERS, matching childSerializers and serialize.
                    collectList = (List) beginStructure.decodeNullableSerializableElement(descriptor, 10, (KSerializer) childSerializers[10].getValue(), collectList);
                    n |= 0x400;
                    continue;
                }
                case 11: {
                    storyFileKey = (List) beginStructure.decodeNullableSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), storyFileKey);
                    n |= 0x800;
                    continue;
                }
                case 12: {
                    eventFileList = (List) beginStructure.decodeNullableSerializableElement(descriptor, 12, (KSerializer) childSerializers[12].getValue(), eventFileList);
                    n |= 0x1000;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask comes first, then the values in descriptor order from storyId to eventFileList.
        return new StoryHistoryHttpModel(n, storyId, storyTemplateId, storyName, storyStatus, storyStartTime, storyEndTime, storyExpireTime, userConfirmed, detectObjectName, eventFileStatus, collectList, storyFileKey, eventFileList);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return StoryHistoryHttpModelSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final StoryHistoryHttpModel storyHistory = (StoryHistoryHttpModel) o;
        final SerialDescriptor descriptor = StoryHistoryHttpModelSerializer.descriptor;
        // Every element write happens between this beginStructure and the endStructure at the end,
        // even when every optional element is skipped.
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = StoryHistoryHttpModel.CHILD_SERIALIZERS;
        final long storyId = storyHistory.storyId;
        final List eventFileList = storyHistory.eventFileList;
        final List storyFileKey = storyHistory.storyFileKey;
        final List collectList = storyHistory.collectList;
        final String eventFileStatus = storyHistory.eventFileStatus;
        final String detectObjectName = storyHistory.detectObjectName;
        final Boolean userConfirmed = storyHistory.userConfirmed;
        final Long storyExpireTime = storyHistory.storyExpireTime;
        final String storyName = storyHistory.storyName;
        final Integer storyTemplateId = storyHistory.storyTemplateId;
        beginStructure.encodeLongElement(descriptor, 0, storyId);
        // An optional element is skipped when it equals its default of null, unless the format
        // asks for defaults to be encoded; the decoder then leaves it at null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || storyTemplateId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, storyTemplateId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || storyName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, storyName);
        }
        // Required elements 3 to 5 are written unconditionally, after the optional ones at 1 and
        // 2, which keeps index order.
        beginStructure.encodeStringElement(descriptor, 3, storyHistory.storyStatus);
        beginStructure.encodeLongElement(descriptor, 4, storyHistory.storyStartTime);
        beginStructure.encodeLongElement(descriptor, 5, storyHistory.storyEndTime);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || storyExpireTime != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, storyExpireTime);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || userConfirmed != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, userConfirmed);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || detectObjectName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, detectObjectName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || eventFileStatus != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, eventFileStatus);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || collectList != null) {
            // collectList and storyFileKey default to null, so a null list is skipped but an empty
            // one is still written.
            beginStructure.encodeNullableSerializableElement(descriptor, 10, (KSerializer) childSerializers[10].getValue(), collectList);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || storyFileKey != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, (KSerializer) childSerializers[11].getValue(), storyFileKey);
        }
        // the event file list defaults to an empty list, so only a non-empty one is written
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(eventFileList, EmptyList.INSTANCE)) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, (KSerializer) childSerializers[12].getValue(), eventFileList);
        }
        beginStructure.endStructure(descriptor);
    }
    
    private static final SerialDescriptor descriptor;
    /**
     * Both static fields are assigned in the static block, INSTANCE first, because the descriptor
     * is built with a reference to it.
     */
    public static final StoryHistoryHttpModelSerializer INSTANCE;
    
    public StoryHistoryHttpModelSerializer() {
    }
    
    static {
        INSTANCE = new StoryHistoryHttpModelSerializer();
        // The element count 13 must match the addElement calls below and the index range handled
        // by deserialize.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.story.StoryHistoryHttpModel", StoryHistoryHttpModelSerializer.INSTANCE, 13);
        // The boolean marks whether an element is optional: false for the four required elements,
        // true for the nine that may be absent.
        serialDesc.addElement("storyId", false);
        serialDesc.addElement("storyTemplateId", true);
        serialDesc.addElement("storyName", true);
        serialDesc.addElement("storyStatus", false);
        serialDesc.addElement("storyStartTime", false);
        serialDesc.addElement("storyEndTime", false);
        serialDesc.addElement("storyExpireTime", true);
        serialDesc.addElement("userConfirmed", true);
        serialDesc.addElement("detectObjectName", true);
        serialDesc.addElement("eventFileStatus", true);
        serialDesc.addElement("collectList", true);
        serialDesc.addElement("storyFileKey", true);
        serialDesc.addElement("eventFileList", true);
        // Assigned only after all thirteen elements are added, so the field never holds a partly
        // built descriptor.
        descriptor = serialDesc;
    }
}
