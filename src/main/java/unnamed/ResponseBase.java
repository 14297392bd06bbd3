/*
 * Adds no behaviour to SplitInsetsRule; both constructors pass straight through.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class ResponseBase extends SplitInsetsRule {
    public ResponseBase() {
    }

    public ResponseBase(WindowInsetsCompat insetsSnapshot) {
        super(insetsSnapshot);
    }
}
