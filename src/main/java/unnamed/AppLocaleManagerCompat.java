/*
 * Static helpers that cast the given object to the platform LocaleManager and read or set the
 * application's locale list; any other object type throws ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocaleManagerCompat {

   public static LocaleList getApplicationLocales(Object localeManager) {
      LocaleList locales = ((LocaleManager)localeManager).getApplicationLocales();
      return locales;
   }

   public static void setApplicationLocales(Object localeManager, LocaleList locales) {
      ((LocaleManager)localeManager).setApplicationLocales(locales);
   }
}
