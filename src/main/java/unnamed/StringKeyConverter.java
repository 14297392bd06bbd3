package unnamed;

import io.ktor.util.CaseInsensitiveString;
import java.util.AbstractMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Converts between StringKeyMap's stored form (keys wrapped in CaseInsensitiveString) and the plain
 * String form: 0 stored entry to plain entry, 1 plain entry to stored entry, 2 stored key to String,
 * 3 String to stored key.
 */
public final class StringKeyConverter implements Function1 {
    public final int kind;

    public StringKeyConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) value;
                return new AbstractMap.SimpleEntry(((CaseInsensitiveString) entry.getKey()).getContent(), entry.getValue());
            }
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                return new AbstractMap.SimpleEntry(new CaseInsensitiveString((String) entry.getKey()), entry.getValue());
            }
            case 2:
                return ((CaseInsensitiveString) value).getContent();
            default:
                return new CaseInsensitiveString((String) value);
        }
    }
}
