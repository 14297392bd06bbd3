/*
 * Walks two tables in step. Each advance reads the next value from timestampTable into timestamp,
 * as 8 bytes when longTimestamps is set or as an unsigned 4-byte value otherwise. When the entry
 * index reaches nextChunkStart, it reads a new currentChunkIndex from chunkTable. Both tables are
 * read from offset 12, where each holds an entry count. advance returns false after sampleCount
 * entries.
 */
package unnamed;

public final class TrackSampleIterator {
    public final boolean longTimestamps;
    public final int sampleCount;
    public final PacketBuffer timestampTable;
    public final PacketBuffer chunkTable;
    public int remainingChunks;
    public int nextChunkStart;
    public int currentChunkIndex;
    public int sampleIndex;
    public long timestamp;

    public TrackSampleIterator(PacketBuffer chunkTable, PacketBuffer timestampTable, boolean longTimestamps) throws ParserException {
        this.chunkTable = chunkTable;
        this.timestampTable = timestampTable;
        this.longTimestamps = longTimestamps;
        // setPosition(12) precedes each count read. sampleCount and remainingChunks both come from the readInt()
        // that follows.
        timestampTable.setPosition(12);
        this.sampleCount = timestampTable.readInt();
        chunkTable.setPosition(12);
        this.remainingChunks = chunkTable.readInt();
        // Requiring the first record's start to be 1 makes the first switch happen at index 0,
        // which matches nextChunkStart's initial value of 0.
        ContainerInputChecks.a("first_chunk must be 1", chunkTable.readInt() == 1);
        // Starting at -1 makes the first advance land on index 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        boolean z = this.longTimestamps;
        PacketBuffer timestamps = this.timestampTable;
        this.timestamp = z ? timestamps.readLong() : timestamps.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkStart) {
            PacketBuffer chunks = this.chunkTable;
            this.currentChunkIndex = chunks.readInt();
            // Skips one 4-byte field, then reads the next record's start and converts it from
            // 1-based to 0-based, so a start of 5 gives index 4. Once no records remain,
            // nextChunkStart becomes -1 and no further switch occurs.
            chunks.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            this.nextChunkStart = remaining > 0 ? chunks.readInt() - 1 : -1;
        }
        return true;
    }
}
