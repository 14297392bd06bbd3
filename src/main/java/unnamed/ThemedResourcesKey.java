/*
 * Value key that pairs a Resources object with an optional Theme; equals and hashCode cover both
 * fields, so equal pairs find the same map entry.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(final Resources resources, final Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class comparison is used rather than instanceof, so only another
        // ThemedResourcesKey can be equal.
        if (o != null && ThemedResourcesKey.class == o.getClass()) {
            ThemedResourcesKey that = (ThemedResourcesKey) o;
            // resources must be non-null, since equals is called on it directly. theme may be
            // null, and two null themes compare equal.
            return this.resources.equals(that.resources) && Objects.equals (this.theme, that.theme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
