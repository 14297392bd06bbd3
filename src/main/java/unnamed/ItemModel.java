package unnamed;

import android.view.WindowId;

import java.util.Objects;

/** The window a view belongs to; two are equal when they name the same window. */
public final class ItemModel {
    public final WindowId windowId;

    public ItemModel(WindowId windowId) {
        this.windowId = windowId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemModel && Objects.equals(((ItemModel) other).windowId, windowId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(windowId);
    }
}
