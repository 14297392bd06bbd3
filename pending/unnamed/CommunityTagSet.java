package unnamed;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class CommunityTagSet {
    public static final CommunityTagSetCompanion Companion = new CommunityTagSetCompanion();
    public static final LazyValue2[] childSerializers = {null, LazyFactory2.create(LazyMode.PUBLICATION, new IndexedLazyInit(28))};
    public final List tags;
    public final String title;

    public CommunityTagSet(int i, String str, List list) {
        if (2 != (i & 2)) {
            PluginExceptions.throwMissingFields(i, 2, CommunityTagSetSerializer.INSTANCE.getDescriptor());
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
        JsonFormat json = JsonDefault.json;
        json.getClass();
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public CommunityTagSet(String str, ArrayList arrayList) {
        this.title = str;
        this.tags = arrayList;
    }
}
