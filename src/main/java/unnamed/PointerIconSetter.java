/*
 * Single-method callback that applies an Android PointerIcon.
 */
package unnamed;

import android.view.PointerIcon;

public interface PointerIconSetter {
    void setPointerIcon(PointerIcon pointerIcon);
}
