package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list of a drop-down popup; its selection can be hidden while the list is touched. */
public class sn3 extends ListView {
    public boolean listSelectionHidden;

    public sn3(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
