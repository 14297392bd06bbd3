package unnamed;

/** A request that CallbackTask hands to its target with the callback. */
public interface CallbackRequest {
}
