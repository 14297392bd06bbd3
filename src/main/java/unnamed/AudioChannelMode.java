/*
 * Lists which audio channels are selected: none, left, right or both.
 */
package unnamed;

public enum AudioChannelMode {
    NONE,
    LEFT,
    RIGHT,
    BOTH,
}
