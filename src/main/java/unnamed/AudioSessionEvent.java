package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.flutter.player.AudioSessionEvent: the audio session state sent to
 * the Flutter side. AudioSessionEventSerializer reads and writes it, one field per descriptor element.
 */
public final class AudioSessionEvent {
    public final boolean activated;
    public final boolean interrupted;
    public final boolean isEarCloseToProximitySensor;
    public final boolean isHeadsetConnected;
    public final boolean isSpeakerPhoneOn;
    public final boolean recording;

    /**
     * The form AudioSessionEventSerializer.deserialize calls: bit i of the mask is set when element i
     * was read. Every element is required; a missing one throws MissingFieldException.
     */
    public AudioSessionEvent(int seenMask, boolean activated, boolean interrupted, boolean isEarCloseToProximitySensor,
            boolean isHeadsetConnected, boolean isSpeakerPhoneOn, boolean recording) {
        if ((seenMask & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, AudioSessionEventSerializer.INSTANCE.getDescriptor());
        }
        this.activated = activated;
        this.interrupted = interrupted;
        this.isEarCloseToProximitySensor = isEarCloseToProximitySensor;
        this.isHeadsetConnected = isHeadsetConnected;
        this.isSpeakerPhoneOn = isSpeakerPhoneOn;
        this.recording = recording;
    }

    public static KSerializer<AudioSessionEvent> serializer() {
        return (KSerializer<AudioSessionEvent>) (KSerializer<?>) AudioSessionEventSerializer.INSTANCE;
    }
}
