/*
 * Captures the current UTC offset in minutes and a lowercase language-country tag when
 * initialized; the getters call checkInitialized before returning either value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends InitializableTask
{
	public String localeTag;
	public long   offsetMinutes;
	
	public final long getOffsetMinutes()
	{
		checkInitialized();
		
		return this.offsetMinutes;
	}
	
	public final String getLocaleTag()
	{
		checkInitialized();
		
		return this.localeTag;
	}
	
	@Override
	public final boolean doInitialize()
	{
		Calendar currentTimeZone = Calendar.getInstance();
		// Zone and daylight offsets are in milliseconds. For example, UTC+5:30 with no DST gives
		// 19800000 / 60000 = 330.
		this.offsetMinutes =
				(currentTimeZone.get(Calendar.ZONE_OFFSET) + currentTimeZone.get(Calendar.DST_OFFSET)) / 60000L;
		
		Locale currentLocale = Locale.getDefault();
		String currentLanguage = currentLocale.getLanguage().toLowerCase(Locale.ENGLISH);
		String currentCountry = currentLocale.getCountry().toLowerCase(Locale.ENGLISH);
		// For example, a default locale of en_US gives "en-us"; a locale with no country gives
		// "en-".
		this.localeTag = currentLanguage + '-' + currentCountry;
		return false;
	}
	
	public LocaleTimeZoneInfo(TaskHost receiver)
	{
		super(receiver);
	}
}
