package unnamed;

/** An activity that owns a ResultRegistry for starting activities for a result. */
public interface RegistryOwner {
    ResultRegistry getActivityResultRegistry();
}
