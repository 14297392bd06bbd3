/*
 * Reacts to item selection in an adapter view by making the selection visible again in the popup's
 * dropdown list. Selecting nothing does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class PopupItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DropDownPopup g;

    public PopupItemSelectedListener(DropDownPopup spinnerView) {
        this.g = spinnerView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position -1 means no item, so the list's selection state is left as it is.
        if (i != -1) {
            DropDownPopup spinnerView = this.g;
            DropDownListView dropdownPopup = spinnerView.x;
            // When the popup's list field is null, the selection is ignored.
            if (dropdownPopup != null) {
                dropdownPopup.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
