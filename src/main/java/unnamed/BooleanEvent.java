package unnamed;

/** Turns the player's speaker on or off (sent as the "enable_speaker" command). */
public final class BooleanEvent extends MediaSourceCommand {
    public final boolean enabled;

    public BooleanEvent(boolean enabled) {
        super("enable_speaker");
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "BooleanEvent(enabled=" + enabled + ")";
    }
}
