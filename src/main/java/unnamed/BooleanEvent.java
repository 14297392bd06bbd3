package unnamed;

/**
 * Turns the player's speaker on or off (sent as the "enable_speaker" command). The players send
 * it and the sources read it under the names SpeakerStateCommand, SpeakerCommand and
 * EnableSpeakerCommand too; the flag is also read as enableSpeaker.
 */
public final class BooleanEvent extends MediaSourceCommand {
    public final boolean enabled;
    public final boolean enableSpeaker;

    public BooleanEvent(boolean enabled) {
        super("enable_speaker");
        this.enabled = enabled;
        this.enableSpeaker = enabled;
    }

    @Override
    public String toString() {
        return "BooleanEvent(enabled=" + enabled + ")";
    }
}
