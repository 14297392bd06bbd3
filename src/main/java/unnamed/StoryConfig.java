package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Story settings of a device (serial name com.netviewtech.sdk.http.api.story.StoryConfig), written and read by
 * StoryConfigSerializer. Both fields are required.
 */
public final class StoryConfig {
    public final boolean aiDetection;
    public final StoryTimeIntervalSettings fixedTimeInterval;

    public StoryConfig(boolean aiDetection, StoryTimeIntervalSettings fixedTimeInterval) {
        this.aiDetection = aiDetection;
        this.fixedTimeInterval = fixedTimeInterval;
    }

    /** Used by StoryConfigSerializer: bit i of seen marks element i of the descriptor as read. */
    public StoryConfig(int seen, boolean aiDetection, StoryTimeIntervalSettings fixedTimeInterval) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, StoryConfigSerializer.INSTANCE.getDescriptor());
        }
        this.aiDetection = aiDetection;
        this.fixedTimeInterval = fixedTimeInterval;
    }

    public static KSerializer serializer() {
        return StoryConfigSerializer.INSTANCE;
    }

    @Override
    public String toString() {
        return "StoryConfig("
                + "aiDetection=" + aiDetection
                + ", fixedTimeInterval=" + fixedTimeInterval
                + ")";
    }
}
