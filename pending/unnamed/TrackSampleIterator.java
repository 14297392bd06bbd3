package unnamed;

public final class TrackSampleIterator {
    public final boolean longTimestamps;
    public final int sampleCount;
    public final mo7 timestampTable;
    public final mo7 chunkTable;
    public int remainingChunks;
    public int nextChunkStart;
    public int currentChunkIndex;
    public int sampleIndex;
    public long timestamp;

    public TrackSampleIterator(mo7 chunkTable, mo7 timestampTable, boolean longTimestamps) throws uo7 {
        this.chunkTable = chunkTable;
        this.timestampTable = timestampTable;
        this.longTimestamps = longTimestamps;
        // G(12) precedes each count read. sampleCount and remainingChunks both come from the y()
        // that follows.
        timestampTable.G(12);
        this.sampleCount = timestampTable.y();
        chunkTable.G(12);
        this.remainingChunks = chunkTable.y();
        // Because the first chunk must start at 1, nextChunkStart stays 0, and sample 0 triggers
        // the first chunk read.
        lvb.a("first_chunk must be 1", chunkTable.h() == 1);
        // Starts at -1 so the first advance lands on sample 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        // Returns false once all sampleCount samples have been consumed.
        if (i == this.sampleCount) {
            return false;
        }
        boolean z = this.longTimestamps;
        mo7 timestamps = this.timestampTable;
        this.timestamp = z ? timestamps.z() : timestamps.w();
        // The stored start is 1-based, so a stored 5 becomes sample index 4. After the last chunk
        // the boundary is -1, which never matches again.
        if (this.sampleIndex == this.nextChunkStart) {
            mo7 chunks = this.chunkTable;
            this.currentChunkIndex = chunks.y();
            chunks.H(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            this.nextChunkStart = remaining > 0 ? chunks.y() - 1 : -1;
        }
        return true;
    }
}
