package unnamed;

/** Holds the app's permission manager once it has been set up; null until then. */
public final class PermissionManagerHolder {
    public static volatile PermissionManager instance;

    private PermissionManagerHolder() {
    }
}
