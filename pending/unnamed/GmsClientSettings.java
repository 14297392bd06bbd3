package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The constructor role of the first-commit StreamMuxer (moved out, lines unchanged): a copy of
 * Play services' ClientSettings (scopes, account names, default sign-in options), which only the
 * GMS client copies take. Library copy; stays pending.
 */
public final class GmsClientSettings {
    public Object streamName;
    public Object trackState;
    public Object trackEntries;
    public Object sessionState;
    public Object defaultOptions;
    public Object knownIds;

    /**
     * A null ids set is treated as empty. knownIds gets its own copy, so later changes to ids do
     * not reach it.
     */
    public GmsClientSettings(Set ids, String primaryName, String secondaryName) {
        Set idSet;
        if (ids == null) {
            idSet = Collections.EMPTY_SET;
        } else {
            idSet = Collections.unmodifiableSet(ids);
        }
        trackState = idSet;
        Map extras = Collections.EMPTY_MAP;
        trackEntries = primaryName;
        sessionState = secondaryName;
        defaultOptions = MuxerOptions.DEFAULT;
        HashSet allIds = new HashSet<>(idSet);
        Iterator iterator = extras.values().iterator();
        if (iterator.hasNext()) {
            throw HashCombiner.failure(iterator);
        }
        knownIds = Collections.unmodifiableSet(allIds);
    }
}
