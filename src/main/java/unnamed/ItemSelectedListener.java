package unnamed;

import android.widget.AdapterView;

/**
 * Listener told when an item of a dialog's list becomes selected: the platform's item-selected listener.
 */
public interface ItemSelectedListener extends AdapterView.OnItemSelectedListener {
}
