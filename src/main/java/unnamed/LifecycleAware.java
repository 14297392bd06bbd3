package unnamed;

/** A module that follows the user session while it runs: told when the session ends for a reason. */
public interface LifecycleAware {
    void onAttach(SecurityEvent event);

    void onDetach();
}
