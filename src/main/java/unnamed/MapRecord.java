package unnamed;

/**
 * One loaded binary image of a crash report: its base address and size in memory, its name, and
 * its build uuid (null when unknown).
 */
public final class MapRecord {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MapRecord(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
