/*
 * Iterator lifecycle states READY, NOT_READY, DONE and FAILED, with no attached data.
 */
package unnamed;

public enum IteratorState {
    READY,
    NOT_READY,
    DONE,
    FAILED
}
