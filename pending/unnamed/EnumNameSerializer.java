package unnamed;

import java.util.Iterator;

public final class EnumNameSerializer implements n56 {
    @Override
    public final void a(mr3 encoder, Object value) {
        DefaultableEnum entry = (DefaultableEnum) value;
        entry.getClass();
        encoder.D(entry.name());
    }

    @Override
    public final Object c(jm2 decoder) {
        Object found;
        EnumNameSerializer serializers = DefaultableEnum.Serializer;
        String constant = decoder.s();
        serializers.getClass();
        Iterable entries = DefaultableEnum.getEntries();
        if (constant == null || constant.length() == 0) {
            return DefaultableEnum.Default;
        }
        Iterator iterator = entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (en5.b(((DefaultableEnum) found).name(), constant)) {
                break;
            }
        }
        // Unknown names fall back to the default entry
        DefaultableEnum match = (DefaultableEnum) found;
        if (match == null) {
            match = DefaultableEnum.Default;
        }
        return match;
    }

    @Override
    public final ui8 d() {
        String c = a48.a(DefaultableEnum.class).f();
        c.getClass();
        return xcb.c(c, new ui8[0]);
    }

    public final n56 serializer() {
        return DefaultableEnum.Serializer;
    }
}
