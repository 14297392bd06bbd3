/*
 * Names the two reset modes: manual and resetInBackground.
 */
package unnamed;

public enum ResetMode {
    manual,
    resetInBackground
}
