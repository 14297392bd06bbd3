/*
 * Holds an optional name and a required list of items for kotlinx.serialization. The mask-taking
 * constructor is the deserialization path; the other one builds an instance directly. toString
 * renders the object as JSON.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class NamedItemList {

    public static final NamedItemListCompanion Companion = new NamedItemListCompanion();

    /**
     * Index 1 lazily supplies the items serializer. Index 0 is null because name needs none.
     * PUBLICATION mode may compute the value more than once under contention, but only one result
     * is kept.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(7))};

    public final String name;

    public final List items;

    public NamedItemList(final int mask, final String name, final List items) {
        // Bit 1 (items) is required; if it is clear, the missing-fields helper reports it, and
        // throw null ends the constructor should that helper return.
        if (0x00000002 != (mask & 0b10)) {
            DescriptorUtils.throwMissingFields(mask, 0x00000002, CommunityUserListRespSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 marks whether name was present: mask 2 leaves name null, and mask 3 keeps the
        // decoded name.
        if ((mask & 0b01) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.items = items;
    }

    @Override
    public final String toString() {
        // Serialises through the companion's serializer with the default Json settings, so the
        // output changes whenever the fields do.
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    public NamedItemList(final String name, final ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
