package unnamed;

/**
 * A command for a media source (a live, replay or ring-call player source). Each command names its
 * action, such as "playLive", "ptz" or "enable_speaker"; sources dispatch on that name.
 */
public abstract class MediaSourceCommand {
    /** The action name; also read as action. */
    public final String name;
    public final String action;

    protected MediaSourceCommand(String name) {
        this.name = name;
        this.action = name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ")";
    }
}
