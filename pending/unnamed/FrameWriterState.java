package unnamed;

import java.util.ArrayList;

public final class FrameWriterState {
    public final ArrayList headerBlocks = new ArrayList<>();
    public final ArrayList dataFrames = new ArrayList<>();
    public SubtitleFeatureFactory payload;
    /**
     * A new writer starts in HEADERS with empty lists. payload stays null until it is assigned.
     */
    public FrameState currentState = FrameState.HEADERS;
}
