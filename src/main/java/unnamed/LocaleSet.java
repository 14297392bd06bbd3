package unnamed;

import android.os.LocaleList;

/**
 * A list of locales, backed by the platform LocaleList (held in impl.locales).
 */
public final class LocaleSet {
    public final Impl impl;

    private LocaleSet(LocaleList locales) {
        this.impl = new Impl(locales);
    }

    /** Builds the set from comma-separated language tags. */
    public static LocaleSet fromLanguageTags(String tags) {
        return new LocaleSet(LocaleList.forLanguageTags(tags));
    }

    /** Holder of the platform list. */
    public static final class Impl {
        public final LocaleList locales;

        Impl(LocaleList locales) {
            this.locales = locales;
        }
    }
}
