/*
 * Serializable pair of an optional title and a required list of tags, which toString prints as
 * JSON.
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
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommunityTagSet {
    public static final CommunityTagSetCompanion Companion = new CommunityTagSetCompanion();
    /**
     * Slot 1, the tags list, gets its serializer lazily, and the title slot has none listed here.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(28))};
    public final List tags;
    public final String title;

    public CommunityTagSet(int i, String str, List list) {
        // Bit 2 of i says tags were present, and without it construction fails with a
        // missing-field exception. A missing title, bit 1, just becomes null.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, CommunityTagSetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        this.tags = list;
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public CommunityTagSet(String str, ArrayList arrayList) {
        this.title = str;
        this.tags = arrayList;
    }
}
