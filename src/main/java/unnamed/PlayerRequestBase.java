package unnamed;

/** Base of the requests a player sends to the Flutter side. */
public abstract class PlayerRequestBase {
}
