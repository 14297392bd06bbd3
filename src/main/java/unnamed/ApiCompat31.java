package unnamed;

/**
 * The holder used on SDK 31 and above, where the platform object itself is available.
 */
public class ApiCompat31 extends PlatformCompat {
    public ApiCompat31(Object wrapped) {
        super(wrapped);
    }
}
