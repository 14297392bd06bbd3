package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/**
 * The popup list of a dropdown: adapterView is the view the dropdown belongs to, adapter the items
 * the popup shows.
 */
public class DropdownPopup extends ListPopupWindow {
    public final AdapterView adapterView;
    public ListAdapter adapter;

    public DropdownPopup(Context context, AdapterView adapterView) {
        super(context);
        this.adapterView = adapterView;
        setModal(true);
        setOnItemClickListener(new DropdownItemClickListener(this));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }
}
