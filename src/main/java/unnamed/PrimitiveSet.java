package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entries keyed by their output prefix: five bytes for prefixed keys, none for raw keys.
 * getPrimitives gives, for a ciphertext, first the entries whose prefix starts it, then the raw ones.
 */
public final class PrimitiveSet {
    private static final int PREFIX_SIZE = 5;
    private static final ByteBuffer RAW_PREFIX = ByteBuffer.wrap(new byte[0]);

    private final Map<ByteBuffer, List<PrimitiveEntry>> entries = new HashMap<>();

    public void put(byte[] prefix, PrimitiveEntry entry) {
        if (prefix.length != 0 && prefix.length != PREFIX_SIZE) {
            throw new IllegalArgumentException("PrefixMap only supports 0 and 5 byte prefixes");
        }
        ByteBuffer key = ByteBuffer.wrap(prefix.clone());
        List<PrimitiveEntry> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        list.add(entry);
    }

    public Iterable<PrimitiveEntry> getPrimitives(byte[] text) {
        List<PrimitiveEntry> result = new ArrayList<>();
        if (text.length >= PREFIX_SIZE) {
            List<PrimitiveEntry> prefixed = entries.get(ByteBuffer.wrap(text, 0, PREFIX_SIZE).slice());
            if (prefixed != null) {
                result.addAll(prefixed);
            }
        }
        List<PrimitiveEntry> raw = entries.get(RAW_PREFIX);
        if (raw != null) {
            result.addAll(raw);
        }
        return result;
    }
}
