package unnamed;

/** Turns the device's white light on or off. */
public final class LightCommand extends MediaSourceCommand {
    public final boolean enabled;

    public LightCommand(boolean enabled) {
        super("white_light");
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "LightCommand(enabled=" + enabled + ")";
    }
}
