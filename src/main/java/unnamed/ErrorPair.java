/*
 * Serializable pair of code and message strings, either of which may be null.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ErrorPair {
    public static final ErrorPairCompanion Companion = new ErrorPairCompanion();

    public final String code;
    public final String message;

    /**
     * Mask constructor where bit 1 selects code and bit 2 selects message; an unset bit leaves
     * that field null, so mask 2 yields a null code.
     */
    public ErrorPair(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = str;
        }

        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str2;
        }
    }

    public ErrorPair(String str, String str2) {
        this.code = str;
        this.message = str2;
    }
}
