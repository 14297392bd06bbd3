/*
 * Mutable holder tying a view to its label, model, listener and transition state.
 */
package unnamed;

import android.view.View;

public final class ViewItem {

    public String label;

    public TransitionValues state;

    public ItemListener listener;

    public View view;

    public ItemModel model;
}
