package unnamed;

/** Base of the generated messages (StreamSettingsMessage, MediaEventMessage) that answer operations by number. */
public abstract class LiteMessage extends ProxyHost {
}
