/*
 * Immutable eight-field record read and written with kotlinx.serialization. The bitmask
 * constructor is the deserialization path: it rejects input missing required elements and nulls
 * any optional element whose bit is clear. The plain constructor stores its arguments directly.
 * toString encodes the object to JSON through the companion's serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ChannelInfo2 {
    public static final ChannelInfo2Companion Companion = new ChannelInfo2Companion();
    public static final Lazy[] fieldSerializers;
    public final String title;
    public final long durationMillis;
    public final Boolean muted;
    public final List tags;
    public final List items;
    public final String subtitle;
    public final List extras;
    public final Boolean visible;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Entries follow element index order. Only the list elements (tags 3, items 4, extras 6)
        // get a serializer, and each is built on first use. PUBLICATION mode lets racing threads
        // each compute one but publishes a single value; the null slots need no shared serializer.
        fieldSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, new SerializerProvider(13)), LazyKt.lazy(mode, new SerializerProvider(14)), null, LazyKt.lazy(mode, new SerializerProvider(15)),
                null};
    }

    /**
     * Parameters are not in element order: str is title, j is durationMillis, bool is muted, bool2
     * is visible, str2 is subtitle, list is tags, list2 is items, list3 is extras.
     */
    public ChannelInfo2(int i, long j, Boolean bool, Boolean bool2, String str, String str2, List list, List list2, List list3) {
        // 19 is 1+2+16, the bits of title (0), durationMillis (1) and items (4), which are
        // required; e.g. mask 3 lacks bit 16 and goes to throwMissingFields.
        if (19 != (i & 19)) {
            DescriptorUtils.throwMissingFields(i, 19, ChannelInfo2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        this.durationMillis = j;
        // A clear bit means the element was absent from the input, so the field falls back to null
        // rather than the passed argument.
        if ((i & 4) == 0) {
            this.muted = null;
        } else {
            this.muted = bool;
        }
        if ((i & 8) == 0) {
            this.tags = null;
        } else {
            this.tags = list;
        }
        this.items = list2;
        if ((i & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = str2;
        }
        if ((i & 64) == 0) {
            this.extras = null;
        } else {
            this.extras = list3;
        }
        if ((i & 128) == 0) {
            this.visible = null;
        } else {
            this.visible = bool2;
        }
    }

    @Override
    public final String toString() {
        Json jsonFormat = Json.Default;
        // Each call re-encodes every field, lists included, into a new JSON string.
        return jsonFormat.encodeToString((KSerializer) Companion.serializer(), this);
    }

    /**
     * No presence checks here; every argument, null or not, is stored as given.
     */
    public ChannelInfo2(String str, long j, Boolean bool, List list, ArrayList arrayList, String str2, List list2, Boolean bool2) {
        this.title = str;
        this.durationMillis = j;
        this.muted = bool;
        this.tags = list;
        this.items = arrayList;
        this.subtitle = str2;
        this.extras = list2;
        this.visible = bool2;
    }
}
