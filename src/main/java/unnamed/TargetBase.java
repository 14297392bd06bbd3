package unnamed;

/** Base of the ProxyHost messages that a PropertyBinder builds. */
public abstract class TargetBase extends ProxyHost {
}
