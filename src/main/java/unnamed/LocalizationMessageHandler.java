package unnamed;

/**
 * Answers the "flutter/localization" channel's Localization.getStringResource: u returns the
 * string resource named key for locale (null for the current locale), or null when there is none.
 */
public interface LocalizationMessageHandler {
    String u(String key, String locale);
}
