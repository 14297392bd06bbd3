package unnamed;

/**
 * A media timeline as the player's sources report it (EmptyTimeline, FlagOverridingTimeline and the timeline
 * ProgressiveMediaSource refreshes extend it; the playlist holders and child-source callbacks pass it on): a
 * number of windows and periods, each read by filling the holder the caller passes in. Subclasses say what they
 * hold.
 */
public abstract class ConfigData {
    public abstract int getWindowCount();

    public abstract Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}
