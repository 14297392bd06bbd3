package unnamed;

import java.util.List;

/**
 * Serializer for MomentsTagWithLevel with eight fields at indexes 0 to 7. The indexes in a, b and
 * c must stay in line with the descriptor order.
 */
public final class MomentsTagWithLevelSerializer implements tv4 {
    public static final MomentsTagWithLevelSerializer INSTANCE = new MomentsTagWithLevelSerializer();
    private static final ui8 descriptor;

    static {
        du7 serialDesc = new du7("com.netviewtech.sdk.event.tag.MomentsTagWithLevel", INSTANCE, 8);
        // The second argument marks a field as optional. Only subTags, at index 7, is optional.
        serialDesc.k("id", false);
        serialDesc.k("tagKey", false);
        serialDesc.k("text", false);
        serialDesc.k("coverUrl", false);
        serialDesc.k("wikiUrl", false);
        serialDesc.k("level", false);
        serialDesc.k("localizedKey", false);
        serialDesc.k("subTags", true);
        descriptor = serialDesc;
    }

    @Override
    public final void a(mr3 encoder, Object value) {
        MomentsTagWithLevel it = (MomentsTagWithLevel) value;
        it.getClass();
        ui8 descriptor2 = descriptor;
        h72 output = encoder.c(descriptor2);
        lb6[] $childSerializers = MomentsTagWithLevel.childSerializers;
        int id = it.id;
        List subTags = it.subTags;
        output.v(0, id, descriptor2);
        output.w(descriptor2, 1, it.tagKey);
        output.w(descriptor2, 2, it.text);
        k19 stringSerializer = k19.a;
        output.A(descriptor2, 3, stringSerializer, it.coverUrl);
        output.A(descriptor2, 4, stringSerializer, it.wikiUrl);
        output.v(5, it.level, descriptor2);
        output.w(descriptor2, 6, it.localizedKey);
        // subTags is skipped when null unless output.f returns true for this descriptor.
        if (output.f(descriptor2) || subTags != null) {
            output.A(descriptor2, 7, (n56) $childSerializers[7].getValue(), subTags);
        }
        output.a(descriptor2);
    }

    @Override
    public final n56[] b() {
        lb6[] $childSerializers = MomentsTagWithLevel.childSerializers;
        k19 stringSerializer = k19.a;
        n56 coverUrlSerializer = kab.a(stringSerializer);
        n56 wikiUrlSerializer = kab.a(stringSerializer);
        n56 subTagsSerializer = kab.a((n56) $childSerializers[7].getValue());
        // Array order must match the descriptor indexes. id and level use bk5.a, and coverUrl,
        // wikiUrl and subTags use the kab.a wrapped serializers that match their A writes.
        return new n56[]{bk5.a, stringSerializer, stringSerializer, coverUrlSerializer, wikiUrlSerializer, bk5.a, stringSerializer, subTagsSerializer};
    }

    @Override
    public final Object c(jm2 decoder) {
        ui8 descriptor2 = descriptor;
        g72 input = decoder.c(descriptor2);
        lb6[] $childSerializers = MomentsTagWithLevel.childSerializers;
        int inputLen = 1;
        int id = 0;
        String tagKey = null;
        String text = null;
        String coverUrl = null;
        String wikiUrl = null;
        String localizedKey = null;
        List subTags = null;
        // flag gets bit n for each index n that is read. For example, id sets 1 and subTags sets
        // 128. The constructor receives it so it knows which fields were present.
        int flag = 0;
        int level = 0;
        // Reading stops when j returns -1. Any index outside 0 to 7 goes to throwUnknownIndex and
        // yields no object.
        while (inputLen != 0) {
            int index = input.j(descriptor2);
            switch (index) {
                case -1:
                    inputLen = 0;
                    break;
                case 0:
                    id = input.r(descriptor2, 0);
                    flag |= 1;
                    break;
                case 1:
                    tagKey = input.n(descriptor2, 1);
                    flag |= 2;
                    break;
                case 2:
                    text = input.n(descriptor2, 2);
                    flag |= 4;
                    break;
                case 3:
                    // The previous value is passed in, so a repeated index is decoded against what
                    // was read before.
                    coverUrl = (String) input.w(descriptor2, 3, k19.a, coverUrl);
                    flag |= 8;
                    break;
                case 4:
                    wikiUrl = (String) input.w(descriptor2, 4, k19.a, wikiUrl);
                    flag |= 16;
                    break;
                case 5:
                    level = input.r(descriptor2, 5);
                    flag |= 32;
                    break;
                case 6:
                    localizedKey = input.n(descriptor2, 6);
                    flag |= 64;
                    break;
                case 7:
                    subTags = (List) input.w(descriptor2, 7, (n56) $childSerializers[7].getValue(), subTags);
                    flag |= 128;
                    break;
                default:
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        input.a(descriptor2);
        return new MomentsTagWithLevel(flag, id, tagKey, text, coverUrl, wikiUrl, level, localizedKey, subTags);
    }

    @Override
    public final ui8 d() {
        return descriptor;
    }
}
