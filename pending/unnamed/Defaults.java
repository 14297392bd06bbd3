package unnamed;

public abstract class Defaults {
    public static final ScopeHandle DEFAULT_VALUE = ThrowableUtils2.newNamedScheduledExecutor(5, "");
}
