package unnamed;

public final class EnumCodeLookup {
    public static StreamerRole fromCode(int i) {
        EnumEntryList entries = (EnumEntryList) StreamerRole.getEntries();
        entries.getClass();
        EnumIterator iterator = new EnumIterator(entries, 0);
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (((StreamerRole) candidate).getCode() != i) continue;
            } else {
                candidate = null;
            }
            return (StreamerRole) candidate;
        }
    }
}
