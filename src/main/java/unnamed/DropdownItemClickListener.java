/*
 * Relays a click in the dropdown's list to the popup's own list view, then dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownPopup dialog;

    public DropdownItemClickListener(DropdownPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DropdownPopup dialog = this.dialog;
        AdapterView listView = dialog.adapterView;
        listView.setSelection(position);
        // The click is forwarded only when the list view has a listener, with the adapter's id for
        // that position; the popup is dismissed either way.
        if (listView.getOnItemClickListener() != null) {
            listView.performItemClick(view, position, dialog.adapter.getItemId(position));
        }
        dialog.dismiss();
    }
}
