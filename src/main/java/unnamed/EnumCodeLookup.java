/*
 * Maps an integer code to a StreamerRole, scanning the entries in declaration order and returning
 * the first one whose getCode matches, or null when none does.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public final class EnumCodeLookup {
    public static StreamerRole fromCode(int i) {
        EnumEntries entries = (EnumEntries) StreamerRole.getEntries();
        entries.getClass();
        EnumIterator iterator = new EnumIterator(entries, 0);
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                // An entry that does not match goes back to the loop; if several entries share a
                // code, the first one declared wins.
                if (((StreamerRole) candidate).getCode() != i) continue;
            } else {
                candidate = null;
            }
            return (StreamerRole) candidate;
        }
    }
}
