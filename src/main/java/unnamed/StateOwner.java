package unnamed;

/**
 * Something with a lifecycle state that OwnerStateObserver and StateCallback implementations are
 * told about; they receive it as the source of a pause, resume, stop or state change.
 */
public interface StateOwner {
}
