package unnamed;

/**
 * A permission's state as getPermissionState reports it to the Flutter side; value is the number sent.
 */
public enum PermissionStatus {
    NotDetermined(0),
    Granted(1),
    Denied(2),
    DeniedAlways(3);

    public final int value;

    PermissionStatus(int value) {
        this.value = value;
    }
}
