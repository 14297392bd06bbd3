package unnamed;

/** AudioRouteManager's companion object; all of AudioRouteManager's state and methods are static. */
public final class AudioRouteManagerCompanion {
}
