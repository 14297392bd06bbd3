/*
 * kotlinx.serialization serializer for CommunityPost, describing it as a twenty-element structure.
 * The static block creates the singleton INSTANCE and the descriptor, whose addElement order fixes
 * the element index that serialize, deserialize and childSerializers all use. serialize writes
 * elements 0 to 19 in order, skipping optional ones that hold their default; deserialize accepts
 * elements in any order, tracks which were read in a 20-bit mask and passes that mask with the
 * values to the CommunityPost constructor. fileList, tags and customTags get their serializers
 * from the lazily resolved CommunityPost.childSerializers array, shared across the three methods.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * The static block creates INSTANCE as the class's only instance, and the one descriptor it builds
 * is returned by every getDescriptor call.
 */
public final class InternalCommunityPostSerializer implements GeneratedSerializer {
    public static final InternalCommunityPostSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InternalCommunityPostSerializer internalCommunityPostSerializer = new InternalCommunityPostSerializer();
        INSTANCE = internalCommunityPostSerializer;
        // Elements flagged true (content, customTags, collected, fromCurrentUser, locationInfo,
        // relationType; indices 6 and 15 to 19) are optional and may be missing from input, while
        // the other fourteen are required. Adding an element means raising the count of 20 and
        // adding a matching step in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.InternalCommunityPost", internalCommunityPostSerializer, 20);
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("createTime", false);
        descriptorBuilder.addElement("fileList", false);
        descriptorBuilder.addElement("upvote", false);
        descriptorBuilder.addElement("tags", false);
        descriptorBuilder.addElement("status", false);
        descriptorBuilder.addElement("content", true);
        descriptorBuilder.addElement("likedNumber", false);
        descriptorBuilder.addElement("collectNumber", false);
        descriptorBuilder.addElement("sharedNumber", false);
        descriptorBuilder.addElement("commentNumber", false);
        descriptorBuilder.addElement("owner", false);
        descriptorBuilder.addElement("ownerUid", false);
        descriptorBuilder.addElement("ownerAvatar", false);
        descriptorBuilder.addElement("ownerNickname", false);
        descriptorBuilder.addElement("customTags", true);
        descriptorBuilder.addElement("collected", true);
        descriptorBuilder.addElement("fromCurrentUser", true);
        descriptorBuilder.addElement("locationInfo", true);
        descriptorBuilder.addElement("relationType", true);
        // The class annotation is attached before the descriptor is stored in the static field, so
        // every caller of getDescriptor sees it.
        descriptorBuilder.pushClassAnnotation(new JsonIgnoreUnknownKeysAnnotation(0));
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityPost internalCommunityPost = (CommunityPost) value;
        // Dereferences the value first, so a null value throws NullPointerException before any
        // output is started.
        internalCommunityPost.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazyValueArr = CommunityPost.childSerializers;
        output.encodeStringElement(descriptor2, 0, internalCommunityPost.id);
        output.encodeLongElement(descriptor2, 1, internalCommunityPost.createTime);
        output.encodeSerializableElement(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), internalCommunityPost.fileList);
        // Element 3 is named upvote in the descriptor but is written from the liked field;
        // deserialize reads it back into the upvote local, which becomes the constructor's last
        // argument.
        output.encodeBooleanElement(descriptor2, 3, internalCommunityPost.liked);
        output.encodeSerializableElement(descriptor2, 4, (KSerializer) lazyValueArr[4].getValue(), internalCommunityPost.tags);
        output.encodeStringElement(descriptor2, 5, internalCommunityPost.status);
        // content is skipped when null unless the format encodes defaults, so by default a null
        // content is left out instead of written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor2, 6) || internalCommunityPost.content != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, internalCommunityPost.content);
        }
        output.encodeLongElement(descriptor2, 7, internalCommunityPost.likedNumber);
        output.encodeLongElement(descriptor2, 8, internalCommunityPost.collectNumber);
        output.encodeLongElement(descriptor2, 9, internalCommunityPost.sharedNumber);
        // Elements 10 and 12 to 14 are nullable but not optional, so they are always written, as
        // explicit nulls when empty, unlike elements 6 and 15 to 19.
        output.encodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, internalCommunityPost.commentNumber);
        output.encodeStringElement(descriptor2, 11, internalCommunityPost.owner);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor2, 12, stringSerializer, internalCommunityPost.ownerUid);
        output.encodeNullableSerializableElement(descriptor2, 13, stringSerializer, internalCommunityPost.ownerAvatar);
        output.encodeNullableSerializableElement(descriptor2, 14, stringSerializer, internalCommunityPost.ownerNickname);
        if (output.shouldEncodeElementDefault(descriptor2, 15) || internalCommunityPost.customTags != null) {
            output.encodeNullableSerializableElement(descriptor2, 15, (KSerializer) lazyValueArr[15].getValue(), internalCommunityPost.customTags);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 16) || internalCommunityPost.collected != null) {
            output.encodeNullableSerializableElement(descriptor2, 16, BooleanSerializer.INSTANCE, internalCommunityPost.collected);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 17) || internalCommunityPost.fromCurrentUser != null) {
            output.encodeNullableSerializableElement(descriptor2, 17, BooleanSerializer.INSTANCE, internalCommunityPost.fromCurrentUser);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 18) || internalCommunityPost.locationInfo != null) {
            output.encodeNullableSerializableElement(descriptor2, 18, LocationInfoSerializer.INSTANCE, internalCommunityPost.locationInfo);
        }
        // relationType is an int, so its default test is against 0, not null; a post with
        // relationType 0 omits element 19 unless defaults are encoded, and decoding then leaves it
        // at 0 with bit 0x80000 clear.
        if (output.shouldEncodeElementDefault(descriptor2, 19) || internalCommunityPost.relationType != 0) {
            output.encodeIntElement(descriptor2, 19, internalCommunityPost.relationType);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] lazyValueArr = CommunityPost.childSerializers;
        // Elements absent from the input keep these starting values: 0, false or null.
        long collectNumber = 0L;
        long sharedNumber = 0L;
        long createTime = 0L;
        long likedNumber = 0L;
        String ownerNickname = null;
        String ownerAvatar = null;
        String ownerUid = null;
        Long commentNumber = null;
        List customTags = null;
        List fileList = null;
        List tags = null;
        // bit i is set once element i has been read
        int seenMask = 0;
        String content = null;
        Boolean collected = null;
        Boolean fromCurrentUser = null;
        LocationInfo locationInfo = null;
        int relationType = 0;
        boolean reading = true;
        String id = null;
        String status = null;
        String owner = null;
        boolean upvote = false;
        while (reading) {
            // The decoder reports element indices in input order, which may differ from 0 to 19,
            // and -1 signals the end. A record holding all fourteen required elements and no
            // optional one gives seenMask 0x3F | 0x7F80 = 0x7FBF, with bits 6 and 15 to 19 clear.
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    createTime = input.decodeLongElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value read so far is handed in as the previous value, so a repeated
                    // element is decoded with the earlier result available to its serializer.
                    fileList = (List) input.decodeSerializableElement(descriptor2, 2, (KSerializer) lazyValueArr[2].getValue(), fileList);
                    seenMask |= 4;
                    break;
                case 3:
                    upvote = input.decodeBooleanElement(descriptor2, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    tags = (List) input.decodeSerializableElement(descriptor2, 4, (KSerializer) lazyValueArr[4].getValue(), tags);
                    seenMask |= 0x10;
                    break;
                case 5:
                    status = input.decodeStringElement(descriptor2, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    content = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, content);
                    seenMask |= 0x40;
                    break;
                case 7:
                    likedNumber = input.decodeLongElement(descriptor2, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    collectNumber = input.decodeLongElement(descriptor2, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    sharedNumber = input.decodeLongElement(descriptor2, 9);
                    seenMask |= 0x200;
                    break;
                case 10:
                    commentNumber = (Long) input.decodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, commentNumber);
                    seenMask |= 0x400;
                    break;
                case 11:
                    owner = input.decodeStringElement(descriptor2, 11);
                    seenMask |= 0x800;
                    break;
                case 12:
                    ownerUid = (String) input.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, ownerUid);
                    seenMask |= 0x1000;
                    break;
                case 13:
                    ownerAvatar = (String) input.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, ownerAvatar);
                    seenMask |= 0x2000;
                    break;
                case 14:
                    ownerNickname = (String) input.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, ownerNickname);
                    seenMask |= 0x4000;
                    break;
                case 15:
                    // customTags uses the lazy list serializer directly here, while
                    // childSerializers wraps the same serializer with getNullable for index 15.
                    customTags = (List) input.decodeNullableSerializableElement(descriptor2, 15, (KSerializer) lazyValueArr[15].getValue(), customTags);
                    seenMask |= 0x8000;
                    break;
                case 16:
                    collected = (Boolean) input.decodeNullableSerializableElement(descriptor2, 16, BooleanSerializer.INSTANCE, collected);
                    seenMask |= 0x10000;
                    break;
                case 17:
                    fromCurrentUser = (Boolean) input.decodeNullableSerializableElement(descriptor2, 17, BooleanSerializer.INSTANCE, fromCurrentUser);
                    seenMask |= 0x20000;
                    break;
                case 18:
                    locationInfo = (LocationInfo) input.decodeNullableSerializableElement(descriptor2, 18, LocationInfoSerializer.INSTANCE, locationInfo);
                    seenMask |= 0x40000;
                    break;
                case 19:
                    relationType = input.decodeIntElement(descriptor2, 19);
                    seenMask |= 0x80000;
                    break;
                default:
                    // Any index outside 0 to 19 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        // Constructor arguments are not in element order: the mask comes first, then relationType,
        // the four longs, locationInfo, the two Booleans, commentNumber, the seven strings, the
        // three lists and finally upvote. Reordering fields on either side must keep this call
        // aligned.
        return new CommunityPost(seenMask, relationType, createTime, likedNumber, collectNumber, sharedNumber, locationInfo, collected, fromCurrentUser, commentNumber, id, status, content, owner, ownerUid, ownerAvatar, ownerNickname, fileList, tags, customTags, upvote);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = CommunityPost.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Entry i must be the serializer for element i: nullable wrappers cover indices 6, 10 and
        // 12 to 18, plain serializers the required non-null elements, and IntSerializer the
        // optional but non-nullable relationType at 19.
        return new KSerializer[]{stringSerializer, longSerializer, (KSerializer) lazyValueArr[2].getValue(), booleanSerializer, (KSerializer) lazyValueArr[4].getValue(), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, longSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[15].getValue()), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(LocationInfoSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
