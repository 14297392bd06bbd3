// Stand-in for androidx.appcompat.widget.Toolbar (AppCompat, an AAR Maven can't use): only the members
// the app calls under their real names. The toolbar keeps its title, subtitle, navigation icon and
// description, logo, popup theme and listeners; the navigation listener is the one its navigation
// button would call.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    /** Told when an item of the toolbar's menu is clicked. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private CharSequence title;
    private CharSequence subtitle;
    private Drawable navigationIcon;
    private CharSequence navigationContentDescription;
    private Drawable logo;
    private int popupTheme;
    private View.OnClickListener navigationOnClickListener;
    private OnMenuItemClickListener onMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public Drawable getNavigationIcon() {
        return navigationIcon;
    }

    public void setNavigationIcon(Drawable icon) {
        this.navigationIcon = icon;
    }

    public CharSequence getNavigationContentDescription() {
        return navigationContentDescription;
    }

    public void setNavigationContentDescription(CharSequence description) {
        this.navigationContentDescription = description;
    }

    /** Sets the description from a string resource; 0 clears it. */
    public void setNavigationContentDescription(int resId) {
        setNavigationContentDescription(resId != 0 ? getContext().getText(resId) : null);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        this.navigationOnClickListener = listener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setLogo(Drawable drawable) {
        this.logo = drawable;
    }

    public void setPopupTheme(int resId) {
        this.popupTheme = resId;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked at the toolbar's top-left corner in their measured sizes.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
