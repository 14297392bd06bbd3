package unnamed;

/** Stand-in for the Flutter engine's listener of the activity's permission results; true when handled. */
public interface PermissionsResultListener {
    boolean onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
