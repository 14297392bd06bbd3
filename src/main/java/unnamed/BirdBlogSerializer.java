/*
 * kotlinx.serialization serializer for BirdBlog, with an eight-element descriptor built once when
 * the class loads. Encoding always writes id, createTime and title, and writes each of the five
 * optional elements only when it is non-null or the encoder asks for defaults. Decoding reads
 * elements in whatever order the decoder reports them and records each arrival in a bit mask. It
 * then passes that mask and the values to the BirdBlog constructor. fileList's serializer comes
 * lazily from slot 6 of BirdBlog.childSerializers; the other elements use the built-in int, long
 * and string serializers.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BirdBlogSerializer
implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built below refers back to it.
     */
    public static final BirdBlogSerializer INSTANCE = new BirdBlogSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements are added in index order 0 to 7. The boolean marks an element optional, so id,
        // createTime and title are required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.blog.BirdBlog", INSTANCE, 8);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("createTime", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("subtitle", true);
        pluginDescriptor.addElement("content", true);
        pluginDescriptor.addElement("author", true);
        pluginDescriptor.addElement("fileList", true);
        pluginDescriptor.addElement("sourceUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match descriptor indexes 0 to 7. Every optional element is wrapped
        // as nullable.
        Lazy[] childSerializers = BirdBlog.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer subtitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer contentSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer authorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // getValue forces BirdBlog's lazy list serializer on first use; encoding and decoding use
        // the same slot.
        KSerializer fileListSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[6].getValue());
        KSerializer sourceUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, subtitleSerializer, contentSerializer, authorSerializer, fileListSerializer, sourceUrlSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BirdBlog.childSerializers;
        // These start values stay put when their element is absent, so a missing element reaches
        // the constructor as 0 or null.
        long createTime = 0L;
        int reading = 1;
        String author = null;
        String sourceUrl = null;
        List fileList = null;
        // Bit i is set when element i is read. For example, input carrying only id and title
        // yields 1|4 = 5.
        int seen = 0;
        int id = 0;
        String title = null;
        String subtitle = null;
        String content = null;
        // The loop runs until decodeElementIndex returns -1, the decoder's end-of-structure
        // signal.
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    createTime = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // The current value is passed as the previous value, so a repeated element
                    // receives what was read before it.
                    subtitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                    seen |= 8;
                    continue;
                case 4:
                    content = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, content);
                    seen |= 0x10;
                    continue;
                case 5:
                    author = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, author);
                    seen |= 0x20;
                    continue;
                case 6:
                    // The list read earlier, if any, is handed to the lazily obtained list
                    // serializer as the previous value.
                    fileList = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer)childSerializers[6].getValue(), fileList);
                    seen |= 0x40;
                    continue;
                case 7:
                    sourceUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sourceUrl);
                    seen |= 0x80;
                    continue;
                default:
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure has to close the structure opened by beginStructure before the object is
        // built.
        compositeDecoder.endStructure(serialDescriptor);
        return new BirdBlog(seen, id, createTime, title, subtitle, content, author, fileList, sourceUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        BirdBlog birdBlog = (BirdBlog)object;
        // getClass() throws NullPointerException on a null BirdBlog, so nothing is written for
        // null input.
        birdBlog.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = BirdBlog.childSerializers;
        int id = birdBlog.id;
        String sourceUrl = birdBlog.sourceUrl;
        List fileList = birdBlog.fileList;
        String author = birdBlog.author;
        String content = birdBlog.content;
        String subtitle = birdBlog.subtitle;
        // The three required elements are written unconditionally and in index order.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, id);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, birdBlog.createTime);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, birdBlog.title);
        // shouldEncodeElementDefault lets the format force defaults out. Otherwise a null subtitle
        // is omitted, and decoding then leaves subtitle null because index 3 never appears.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || subtitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || content != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, content);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || author != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, author);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || fileList != null) {
            // Uses the same slot-6 serializer as deserialize, so the list round-trips through one
            // serializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer)childSerializers[6].getValue(), fileList);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || sourceUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sourceUrl);
        }
        // Closes the structure after all eight elements have been considered.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
