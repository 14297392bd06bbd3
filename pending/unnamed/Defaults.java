package unnamed;

public abstract class Defaults {
    public static final ScopeHandle DEFAULT_VALUE = CoroutineScopeFactory.newNamedScheduledExecutor(5, "");
}
