/*
 * Provides two static helpers. memoize wraps a Supplier in a caching supplier. buildDeviceInfo
 * gathers the current account, the application label and version, Build fields, locale and the
 * default time zone into 13 string entries in a fixed order. It then lets the extra map replace or
 * add keys, and returns only the entries whose values are non-empty.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import android.os.Build;

import java.io.Serializable;
import java.time.Clock;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class DeviceInfoBuilder {
   /**
    * Suppliers that are already CachingSupplier or NonSerializableCachingSupplier come back
    * unchanged, so they are never wrapped twice. Other Serializable delegates get CachingSupplier;
    * the rest get NonSerializableCachingSupplier.
    */
   public static Supplier memoize(Supplier delegate) {
      return (Supplier)(!(delegate instanceof NonSerializableCachingSupplier) ?
              (!(delegate instanceof CachingSupplier) ?
                      (delegate instanceof Serializable ?
                              new CachingSupplier(delegate)
                              :
                              new NonSerializableCachingSupplier(delegate)
                      )
                      :
                      delegate)
              :
              delegate
      );
   }

   // Collects account and device details; entries with empty values are dropped.
   public static LinkedHashMap buildDeviceInfo(Map extra) {
      UserInfoCache account = ((UserInfoStore)AccountManager.getInstance().getStore()).currentAccount();
      String nickName = null;
      // With no account, this is an empty string, so the final filter drops uid.
      String uid = account != null ? String.valueOf(account.userId) : "";
      Pair uidPair = new Pair("uid", uid);
      String username;
      if(account != null) {
         username = account.userName;
      } else {
         username = null;
      }

      // A missing username, email or nickname becomes an empty string, so, like uid, it is dropped
      // by the final filter.
      String usernameValue = username == null ? "" : username;
      Pair usernamePair = new Pair("username", usernameValue);
      String email;
      if(account != null) {
         email = account.email;
      } else {
         email = null;
      }

      String emailValue = email == null ? "" : email;
      Pair emailPair = new Pair("email", emailValue);
      if(account != null) {
         nickName = account.nickname;
      }

      String nickNameValue = nickName == null ? "" : nickName;
      Pair nickNamePair = new Pair("nickName", nickNameValue);
      Context context = AppContext.get();
      String unknown = "unknown";
      String appName;
      // Falls back to "unknown" when there is no application context or the loaded label string is
      // null.
      if(context == null
              || (appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()) == null) {
         appName = "unknown";
      }

      // The app version value is the label, a space, then SuspendOwnerAlt.appVersion().
      String appVersion = Strings.concat(appName, " ", SuspendOwnerAlt.appVersion());
      Pair appVersionPair = new Pair("appVersion", appVersion);
      String udid = SuspendOwnerAlt.udid();
      Pair udidPair = new Pair("udid", udid);
      String manufacturer = Build.MANUFACTURER;
      String manufacturerValue = manufacturer == null ? "unknown" : manufacturer;
      String model = Build.MODEL;
      // Manufacturer and model fall back to "unknown" independently, so one missing field does not
      // hide the other.
      String deviceModel = Strings.concat(manufacturerValue, " ", model == null ? "unknown" : model);
      Pair deviceModelPair = new Pair("deviceModel", deviceModel);
      String locale = SuspendOwnerAlt.localeTag();
      Pair localePair = new Pair("locale", locale);
      // The language is the locale tag up to the first '-': "en-US" gives "en", and a tag with no
      // '-' is used whole. localeTag() is called a second time here.
      Object language = CollectionsKt.first(StringsKt.split(SuspendOwnerAlt.localeTag(), new String[]{"-"}, false, 0));
      Pair languagePair = new Pair("customer_language", language);
      String release = Build.VERSION.RELEASE;
      String osVersion = "Android ".concat(release != null ? release : unknown);
      Pair osVersionPair = new Pair("osVersion", osVersion);
      String zoneName;
      // On Android O and later the zone ID comes from java.time.ZoneId; on older versions it comes
      // from java.util.TimeZone.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         zoneName = ZoneId.systemDefault().getId();
         zoneName.getClass();
      } else {
         zoneName = TimeZone.getDefault().getID();
         zoneName.getClass();
      }

      kotlinx.datetime.TimeZone.Companion zones = kotlinx.datetime.TimeZone.Companion;
      zones.getClass();
      Pair[] pairs = new Pair[13];
      pairs[0] = uidPair;
      pairs[1] = usernamePair;
      pairs[2] = emailPair;
      pairs[3] = nickNamePair;
      ZoneId zone = ZoneId.systemDefault();
      zone.getClass();
      // Zone ID, then ';', then the kotlinx TimeZone form of the same default zone.
      String timezone = zoneName + ";" + kotlinx.datetime.ConvertersKt.toKotlinTimeZone(zone);
      Pair timezonePair = new Pair("timezone", timezone);
      ReentrantLock lock = AppWallClock.lock;
      kotlinx.datetime.Instant.Companion.getClass();
      kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(Objects.requireNonNull(Clock.systemUTC().instant()));
      zones.getClass();
      ZoneId currentZone = ZoneId.systemDefault();
      currentZone.getClass();
      // clientTime is the current UTC instant converted to a local date-time in the default zone
      // and rendered by kotlinx LocalDateTime's toString.
      String clientTime = kotlinx.datetime.TimeZoneKt.toLocalDateTime(now, kotlinx.datetime.ConvertersKt.toKotlinTimeZone(currentZone)).toString();
      Pair clientTimePair = new Pair("clientTime", clientTime);
      // timestamp is the decimal string of AppWallClock.now(false).
      String timestamp = String.valueOf(AppWallClock.now(false));
      Pair timestampPair = new Pair("timestamp", timestamp);
      pairs[4] = appVersionPair;
      pairs[5] = udidPair;
      pairs[6] = deviceModelPair;
      pairs[7] = localePair;
      pairs[8] = languagePair;
      pairs[9] = osVersionPair;
      pairs[10] = timezonePair;
      pairs[11] = clientTimePair;
      pairs[12] = timestampPair;
      Map base = MapsKt.mapOf(pairs);
      LinkedHashMap merged = new LinkedHashMap<>(base);
      // Keys from extra that match base keys replace those values in their original positions; new
      // keys follow in the map's iteration order.
      merged.putAll(extra);
      LinkedHashMap result = new LinkedHashMap<>();
      for(Map.Entry entry : (Set<Map.Entry>)merged.entrySet()) {
         // Every value, including those from extra, is cast to String, so a non-String value
         // throws ClassCastException and a null value throws NullPointerException.
         if(((String)entry.getValue()).length() > 0) {
            result.put(entry.getKey(), entry.getValue());
         }
      }
      return result;
   }
}
