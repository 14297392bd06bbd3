/*
 * Static helpers that move locale lists between Android Configuration objects, LocaleList and
 * LocaleSet, converting through comma-separated language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
   /**
    * delta is changed only when the two locale lists differ; in that case both the locale list and
    * the single locale field are copied from override.
    */
   public static void copyLocales(Configuration base, Configuration override, Configuration delta) {
      LocaleList baseLocales = base.getLocales();
      LocaleList overrideLocales = override.getLocales();
      if (!baseLocales.equals(overrideLocales)) {
         delta.setLocales(overrideLocales);
         delta.locale = override.locale;
      }
   }

   public static LocaleSet localeOf(Configuration configuration) {
      return LocaleSet.fromLanguageTags(configuration.getLocales().toLanguageTags());
   }

   public static void setDefaultLocale(LocaleSet locales) {
      // The default list is rebuilt from the LocaleSet's language tags instead of taking its
      // LocaleList object directly.
      LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.locales.toLanguageTags()));
   }

   public static void applyLocale(Configuration configuration, LocaleSet locales) {
      configuration.setLocales(LocaleList.forLanguageTags(locales.impl.locales.toLanguageTags()));
   }
}
