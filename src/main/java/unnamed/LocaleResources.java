package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * The app's string resources looked up by name, in the context's locale or in a locale given by its
 * tag (TaggedWrapper.getLocalizedString).
 */
public final class LocaleResources {
    public final Context context;

    public LocaleResources(Context context) {
        this.context = context;
    }

    /** A locale from a tag such as "en", "en-US" or "zh_Hant_TW" (either separator). */
    public static Locale parseLocale(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
