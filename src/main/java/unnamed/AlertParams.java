/*
 * Mutable set of options for building an alert dialog, with a themed context and a layout inflater
 * taken from that context at construction.
 */
package unnamed;

import android.widget.AdapterView;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public DialogInterface.OnClickListener clickListener;
    public final ContextThemeWrapper context;
    public ListAdapter adapter;
    public CharSequence title;
    public boolean cancelable;
    public View customTitleView;
    public Drawable icon;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public final LayoutInflater inflater;
    /**
     * Starts at -1, which lies outside any valid adapter position.
     */
    public int checkedItem = -1;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context, so any views it inflates pick up that theme.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
