/*
 * Holds a default settings entry built once, at class load, from the default source.
 */
package unnamed;

public final class SharedConfig {

   public static final SettingsEntry defaultSettings;

   static {
      SettingsSource source = SettingsSources.DEFAULT;
      defaultSettings = new SettingsEntry(source, 81);
   }
}
