package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list of a drop-down popup; its selection can be hidden while the list is touched. */
public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
