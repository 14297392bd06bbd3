package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of MeetingAudioStatus. */
public final class MeetingAudioStatusCompanion {
    /** Returns the serializer MeetingAudioStatus keeps, built once on first use. */
    public final KSerializer serializer() {
        return (KSerializer) MeetingAudioStatus.cachedSerializerDelegate.getValue();
    }
}
