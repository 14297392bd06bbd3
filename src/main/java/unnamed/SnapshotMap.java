package unnamed;

import java.util.LinkedHashMap;

/**
 * The transfer snapshots of one download or upload, by item key, in the order the parts first
 * reported (MultiRoleDelegate.getRate reads the part count from the first one).
 */
public class SnapshotMap extends LinkedHashMap {
}
