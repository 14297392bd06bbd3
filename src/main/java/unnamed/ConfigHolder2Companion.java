package unnamed;

/** ConfigHolder2's companion object; ConfigHolder2 keeps its one instance in Companion. */
public final class ConfigHolder2Companion {
}
