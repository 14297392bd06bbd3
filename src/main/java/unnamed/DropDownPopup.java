package unnamed;

/** A drop-down popup of a spinner: x is its list, null until the popup is shown. */
public class DropDownPopup {
    public DropDownListView x;
}
