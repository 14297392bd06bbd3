package unnamed;

/**
 * Marker type that AbstractBaseView implements; it declares no members.
 */
public interface ViewContract {
}
