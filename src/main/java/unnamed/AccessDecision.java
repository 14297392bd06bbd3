/*
 * Enumerates four access outcomes: ALLOW, INDECISIVE and two blocking levels.
 */
package unnamed;

public enum AccessDecision {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
