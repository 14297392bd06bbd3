package unnamed;

/** The state of one consent setting: not set yet, set by policy, denied or granted. */
public enum ConsentState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
