package unnamed;

/** Turns the camera's white light on or off (the "white_light" command of a live source). */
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
