/*
 * Clickable span that, when tapped, asks the owner's accessibility node to perform the stored
 * action, passing the span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityOwner owner;
    public final int action;

    public AccessibilityClickableSpan(int spanId, AccessibilityOwner owner, int action) {
        this.spanId = spanId;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        int action = this.action;
        this.owner.node.performAction(action, bundle);
    }
}
