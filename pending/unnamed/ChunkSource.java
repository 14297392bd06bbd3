/*
 * Declares the contract for a chunk provider: pick the next chunk to load, decide on cancellation
 * and load errors, report queue size and next position, flush and release.
 */
package unnamed;

import java.util.List;

public interface ChunkSource {
    boolean canCancelLoad(long j, BaseSampleTrack chunk, List list);

    void flush();

    void getChunk(ChunkHolder chunkHolder, long j, List list, TextWriter output);

    long getNextPositionUs(long j, MediaTimeline mediaTimeline);

    int getPreferredQueueSize(long j, List list);

    void release();

    void setChunk(BaseSampleTrack chunk);

    boolean onLoadError(BaseSampleTrack chunk, boolean z, TypedHolder errorInfo, DataSourceError fallback);
}
