package unnamed;

/** Turns the speaker of two-way talk on or off. */
public final class SpeakerStateCommand extends MediaSourceCommand {
    public final boolean enableSpeaker;

    public SpeakerStateCommand(boolean enableSpeaker) {
        super("enable_speaker");
        this.enableSpeaker = enableSpeaker;
    }

    @Override
    public String toString() {
        return "SpeakerStateCommand(enableSpeaker=" + enableSpeaker + ")";
    }
}
