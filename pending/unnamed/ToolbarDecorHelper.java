/*
 * Keeps an AndroidX Toolbar in step with a displayOptions bit field and with the title, subtitle,
 * icons, custom view and descriptions stored here. The code reads bits 1 and 2 for the logo or
 * icon, 4 for the navigation icon and its description, 8 for title and subtitle, and 16 for the
 * custom view. The constructor captures the toolbar's current state, then either applies values
 * read through attributes or picks fixed options. Afterwards setDisplayOptions pushes only the
 * bits that changed, calling updateLogo and updateNavigationContentDescription, and each of those
 * rebuilds its part of the toolbar from the stored fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.netvue.smarthome.R;

public final class ToolbarDecorHelper implements rm2 {
    public final Toolbar toolbar;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public Drawable logo;
    public Drawable icon;
    public boolean titleSet;
    public View customView;
    public int displayOptions;
    public int defaultNavigationDescriptionRes;
    public CharSequence navigationContentDescription;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public ow menuPresenter;

    /**
     * With applyStyle true, values read through attributes are stored and may change the toolbar;
     * with false, only displayOptions is chosen, based on whether a navigation icon already
     * exists.
     */
    public ToolbarDecorHelper(Toolbar toolbar, boolean applyStyle) {
        this.defaultNavigationDescriptionRes = 0;
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        // titleSet starts true only when the toolbar already had a title.
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar.getNavigationIcon();
        we8 attributes = we8.y(toolbar.getContext(), null, x08.a, R.attr.actionBarStyle);
        this.defaultNavigationIcon = attributes.m(15);
        // displayOptions is still 0 until the setDisplayOptions call below, so the bit 8 checks
        // here fail and title and subtitle are only stored. The updateLogo calls pass null to
        // setLogo, and a default navigation icon is stored while the toolbar's icon is cleared.
        if(applyStyle) {
            TypedArray typedArray = (TypedArray) attributes.x;
            CharSequence text = typedArray.getText(27);
            if(!TextUtils.isEmpty(text)) {
                this.titleSet = true;
                this.title = text;
                if((this.displayOptions & 8) != 0) {
                    toolbar.setTitle(text);
                    if(this.titleSet) {
                        yt9.j(toolbar.getRootView(), text);
                    }
                }
            }
            CharSequence subtitleText = typedArray.getText(25);
            if(!TextUtils.isEmpty(subtitleText)) {
                this.subtitle = subtitleText;
                if((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(subtitleText);
                }
            }
            Drawable logoDrawable = attributes.m(20);
            if(logoDrawable != null) {
                this.logo = logoDrawable;
                updateLogo();
            }
            Drawable iconDrawable = attributes.m(17);
            if(iconDrawable != null) {
                this.icon = iconDrawable;
                updateLogo();
            }
            if(this.navigationIcon == null) {
                Drawable drawable = this.defaultNavigationIcon;
                if(drawable != null) {
                    this.navigationIcon = drawable;
                    if((this.displayOptions & 4) != 0) {
                        toolbar.setNavigationIcon(drawable);
                    }
                    else {
                        toolbar.setNavigationIcon(null);
                    }
                }
            }
            // Starting from 0, every set bit counts as changed. For example, options 11 (8|2|1)
            // calls updateLogo with the logo preferred and pushes the stored title and subtitle,
            // while bit 4 stays off.
            setDisplayOptions(typedArray.getInt(10, 0));
            int resourceId = typedArray.getResourceId(9, 0);
            if(resourceId != 0) {
                // Inflated with attachToRoot false, so the view joins the toolbar only through an
                // explicit addView.
                View inflate = LayoutInflater.from(toolbar.getContext()).inflate(resourceId, toolbar, false);
                View view = this.customView;
                // The old custom view is attached only while bit 16 is on, so it is removed only
                // in that case.
                if(view != null && (this.displayOptions & 16) != 0) {
                    toolbar.removeView(view);
                }
                this.customView = inflate;
                if(inflate != null && (this.displayOptions & 16) != 0) {
                    toolbar.addView(inflate);
                }
                // If bit 16 was already on, the addView above attached the new view and this call
                // sees no change. If it was off, this call adds the view, so the view is added
                // exactly once.
                setDisplayOptions(this.displayOptions | 16);
            }
            int layoutDimension = typedArray.getLayoutDimension(13, 0);
            // getLayoutDimension gives 0 when the value is absent and negative values for
            // MATCH_PARENT or WRAP_CONTENT, so only an explicit pixel height resizes the toolbar.
            if(layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                toolbar.setLayoutParams(layoutParams);
            }
            int startInset = typedArray.getDimensionPixelOffset(7, -1);
            int endInset = typedArray.getDimensionPixelOffset(3, -1);
            // A value of -1 marks an inset as absent; if either inset exists, the other is clamped
            // to 0. For example, start 16 with end absent gives (16, 0).
            if(startInset >= 0 || endInset >= 0) {
                int start = Math.max(startInset, 0);
                int end = Math.max(endInset, 0);
                toolbar.d();
                toolbar.I0.a(start, end);
            }
            int titleAppearance = typedArray.getResourceId(28, 0);
            // A value of 0 means no resource; the appearance reaches the view only when titleView
            // is non-null.
            if(titleAppearance != 0) {
                Context context = toolbar.getContext();
                toolbar.Q = titleAppearance;
                uh0 titleView = toolbar.w;
                if(titleView != null) {
                    titleView.setTextAppearance(context, titleAppearance);
                }
            }
            int subtitleAppearance = typedArray.getResourceId(26, 0);
            // Same rule as the title: 0 skips, and a null subtitleView is left alone.
            if(subtitleAppearance != 0) {
                Context context2 = toolbar.getContext();
                toolbar.B0 = subtitleAppearance;
                uh0 subtitleView = toolbar.x;
                if(subtitleView != null) {
                    subtitleView.setTextAppearance(context2, subtitleAppearance);
                }
            }
            int popupTheme = typedArray.getResourceId(22, 0);
            if(popupTheme != 0) {
                toolbar.setPopupTheme(popupTheme);
            }
        }
        else {
            // Without styling, 15 is 1|2|4|8 and 11 is 1|2|8. These are assigned directly, so the
            // toolbar is not updated; an existing navigation icon also becomes the default.
            if(toolbar.getNavigationIcon() != null) {
                this.displayOptions = 15;
                this.defaultNavigationIcon = toolbar.getNavigationIcon();
            }
            else {
                this.displayOptions = 11;
            }
        }
        attributes.E();
        // defaultNavigationDescriptionRes is still 0 here, so the up description resource is
        // adopted. It fills the description only when the toolbar has none.
        if(R.string.abc_action_bar_up_description != this.defaultNavigationDescriptionRes) {
            this.defaultNavigationDescriptionRes = R.string.abc_action_bar_up_description;
            if(TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                int descriptionRes = this.defaultNavigationDescriptionRes;
                this.navigationContentDescription = descriptionRes != 0 ? toolbar.getContext().getString(descriptionRes) : null;
                // This pushes that text to the toolbar only if bit 4 is set in displayOptions.
                updateNavigationContentDescription();
            }
        }
        // The field ends up as whatever description the toolbar now holds, replacing the value
        // computed above.
        this.navigationContentDescription = toolbar.getNavigationContentDescription();
        toolbar.setNavigationOnClickListener(new cb9(this));
    }

    /**
     * Stores options first so the update helpers read the new value, then acts only on changed
     * bits. For example, going from 11 to 15 changes only bit 4, so only the navigation
     * description and icon are set.
     */
    public final void setDisplayOptions(int options) {
        // bits that differ from the previous options
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if(changed != 0) {
            // Turning bit 4 on sets the description first, then shows navigationIcon, or
            // defaultNavigationIcon when that is null. Turning it off clears the icon but leaves
            // the description.
            if((changed & 4) != 0) {
                if((options & 4) != 0) {
                    updateNavigationContentDescription();
                }
                if((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navigationIcon;
                    if(drawable == null) {
                        drawable = this.defaultNavigationIcon;
                    }
                    this.toolbar.setNavigationIcon(drawable);
                }
                else {
                    this.toolbar.setNavigationIcon(null);
                }
            }
            // The mask 3 covers both logo bits, so a change to either one recomputes the drawable.
            if((changed & 3) != 0) {
                updateLogo();
            }
            // Title and subtitle come from the stored fields, so values stored while bit 8 was off
            // reappear when it is set.
            if((changed & 8) != 0) {
                if((options & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                }
                else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            // With no customView stored, toggling bit 16 does nothing.
            if((changed & 16) != 0) {
                View view = this.customView;
                if(view != null) {
                    if((options & 16) != 0) {
                        this.toolbar.addView(view);
                        return;
                    }
                    this.toolbar.removeView(view);
                }
            }
        }
    }

    /**
     * Does nothing unless bit 4 is set. A null or empty stored description falls back to
     * defaultNavigationDescriptionRes.
     */
    public final void updateNavigationContentDescription() {
        if((this.displayOptions & 4) != 0) {
            if(TextUtils.isEmpty(this.navigationContentDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavigationDescriptionRes);
            }
            else {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescription);
            }
        }
    }

    /**
     * Without bit 2 the logo is cleared. With bits 2 and 1 it prefers logo and falls back to icon;
     * with bit 2 alone it uses icon. For example, options 3 with logo null shows icon.
     */
    public final void updateLogo() {
        int options = this.displayOptions;
        Drawable drawable = null;
        if((options & 2) != 0) {
            if((options & 1) != 0) {
                drawable = this.logo;
                if(drawable == null) {
                    drawable = this.icon;
                }
            }
            else {
                drawable = this.icon;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
