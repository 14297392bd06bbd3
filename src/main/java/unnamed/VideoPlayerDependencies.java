package unnamed;

/**
 * What the video player plugin needs from the engine it is attached to (VideoPlayerPlugin.onAttachedToEngine):
 * primary the application context, secondary the binary messenger (event channels of the players), tertiary
 * the asset resolver of plain asset names, quaternary the one of package-qualified names, quinary the
 * renderer (texture registry) that makes each player's texture.
 */
public final class VideoPlayerDependencies {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public VideoPlayerDependencies(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }
}
