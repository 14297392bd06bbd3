package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Time interval settings of a device story (serial name com.netviewtech.sdk.http.api.story.StoryTimeIntervalSettings),
 * written and read by StoryTimeIntervalSettingsSerializer. Both fields are required.
 */
public final class StoryTimeIntervalSettings {
    public final long beginTimeOffset;
    public final long timesADay;

    public StoryTimeIntervalSettings(long beginTimeOffset, long timesADay) {
        this.beginTimeOffset = beginTimeOffset;
        this.timesADay = timesADay;
    }

    /** Used by StoryTimeIntervalSettingsSerializer: bit i of seen marks element i of the descriptor as read. */
    public StoryTimeIntervalSettings(long beginTimeOffset, int seen, long timesADay) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StoryTimeIntervalSettingsSerializer.INSTANCE.getDescriptor());
        }
        this.beginTimeOffset = beginTimeOffset;
        this.timesADay = timesADay;
    }

    @Override
    public String toString() {
        return "StoryTimeIntervalSettings("
                + "beginTimeOffset=" + beginTimeOffset
                + ", timesADay=" + timesADay
                + ")";
    }
}
