/*
 * Records the captured values for one view, keyed by string, along with a list of targeted
 * transitions.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransitionValues {
    public final View view;
    public final HashMap values = new HashMap();
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        super();
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        // Views are compared by reference and values maps by content. targetedTransitions is
        // ignored, so two records that differ only there are equal.
        if (other instanceof TransitionValues && this.view == ((TransitionValues) other).view && this.values.equals(((TransitionValues) other).values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals, so equal records get equal hashes.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The header shows the hex hash code, followed by the view on an indented line and then
        // each map entry on its own indented line.
        String text = StringFormat.buildPrefix("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString().concat("    values:");
        for(Object key: this.values.keySet()) {
            text = text + "    " + ((String)key) + ": " + this.values.get(((String)key)) + "\n";
        }
        return text;
    }
}
