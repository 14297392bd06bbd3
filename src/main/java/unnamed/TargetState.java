package unnamed;

/** The state group of a device settings document (Target.state): its enabled flag, null until set (ActivityStateTracker). */
public final class TargetState {
    public Boolean enabled;

    /** A group with nothing set; unset marks the fields left unset (all, for 31). */
    public TargetState(int unset, Object marker) {
    }
}
