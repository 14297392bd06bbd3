package unnamed;

import java.util.Iterator;

public final class ProtocolTypeCompanion {
    public static StoreKey fromCode(String code) {
        Iterator iterator = StoreKey.getEntries().iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while(!en5.b(((StoreKey)candidate).getCode(), code));

        StoreKey match = (StoreKey)candidate;
        if (match == null) {
            match = StoreKey.UNSUPPORTED;
        }

        return match;
    }

    public final n56 serializer() {
        return (n56)StoreKey.$cachedSerializer$delegate.getValue();
    }
}
