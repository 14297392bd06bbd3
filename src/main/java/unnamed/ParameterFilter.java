/*
 * Drops Bundle parameters whose values the configured rules do not allow. parseRules fills two
 * shared maps from a JSON rules array, and filterBundle removes each ruled key that no rule
 * approves. parseRules only adds rules while enabled is false, and filterBundle only filters while
 * it is true, so rules arriving after enabling are ignored. Both consult
 * CrashReporter.disabledClasses first and route thrown errors to CrashReporter.handleException
 * instead of propagating them.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParameterFilter {
  public static final ParameterFilter INSTANCE = new ParameterFilter();

  /**
   * Gates filtering and rule loading in opposite directions.
   */
  public static boolean enabled;
  // parameter name -> regular expressions an allowed value may match
  public static final HashMap regexRules = new HashMap();

  // parameter name -> allowed values, compared ignoring case
  public static final HashMap exactRules = new HashMap();

  // Removes every parameter that has rules but whose value satisfies none of them.
  public static final void filterBundle(Bundle params) {
    // Nothing happens for a null Bundle, while disabled, or when the class is listed in
    // disabledClasses.
    if (!CrashReporter.disabledClasses.contains(ParameterFilter.class)) {
      try {
        if (enabled && params != null) {
          // Keys are collected first and removed after the loop, since removing from the Bundle
          // while iterating its keySet could break the iteration.
          ArrayList keysToRemove = new ArrayList();
          for (String key : params.keySet()) {
            // String.valueOf turns a null value into the text null, which is then matched like any
            // other string.
            String value = String.valueOf(params.get(key));
            boolean hasRegexRules = regexRules.get(key) != null;
            boolean hasExactRules = exactRules.get(key) != null;
            // Keys without any rule are always kept.
            if (!hasRegexRules && !hasExactRules) {
              continue;
            }
            Set regexSet = (Set) regexRules.get(key);
            boolean regexApproved = false;
            if (!CrashReporter.disabledClasses.contains(INSTANCE) && regexSet != null) {
              try {
                if (!regexSet.isEmpty()) {
                  Iterator it = regexSet.iterator();
                  while (it.hasNext()) {
                    String regex = (String) it.next();
                    // matches() requires the whole value to match: for example, [0-9]+ accepts 123
                    // but not a123. A pattern that fails to compile lands in the catch, and that
                    // key then has to pass the exact rules.
                    Pattern compiledPattern = Pattern.compile(regex);
                    if (compiledPattern.matcher(value).matches()) {
                      regexApproved = true;
                      break;
                    }
                  }
                }
              } catch (Throwable th) {
                CrashReporter.handleException(INSTANCE, th);
              }
            }
            Set exactSet = (Set) exactRules.get(key);
            boolean exactApproved = false;
            if (!CrashReporter.disabledClasses.contains(INSTANCE) && exactSet != null) {
              try {
                if (!exactSet.isEmpty()) {
                  Iterator it = exactSet.iterator();
                  while (it.hasNext()) {
                    String str = (String) it.next();
                    // Lower-casing with Locale.ROOT keeps the comparison independent of the device
                    // locale.
                    Locale locale = Locale.ROOT;
                    String allowedLower = str.toLowerCase(locale);
                    String valueLower = value.toLowerCase(locale);
                    if (allowedLower.equals(valueLower)) {
                      exactApproved = true;
                      break;
                    }
                  }
                }
              } catch (Throwable th) {
                CrashReporter.handleException(INSTANCE, th);
              }
            }
            // Either kind of rule approving is enough: with exact set {US}, a value of us keeps
            // the key.
            if (!regexApproved && !exactApproved) {
              keysToRemove.add(key);
            }
          }
          int size = keysToRemove.size();
          for (int index = 0; index < size; index++) {
            String keyToRemove = (String) keysToRemove.get(index);
            params.remove(keyToRemove);
          }
          return;
        }
      } catch (Throwable e) {
        CrashReporter.handleException(ParameterFilter.class, e);
      }
    }
  }

  /**
   * Each array entry needs a non-empty key plus a value array whose items carry
   * require_exact_match and potential_matches. Each item's matches are merged into that key's set
   * in the chosen map.
   */
  public final void parseRules(JSONArray rulesArray) {
    if (!CrashReporter.disabledClasses.contains(this) && rulesArray != null) {
      try {
        if (enabled) {
          return;
        }
        int length = rulesArray.length();
        for (int i = 0; i < length; i++) {
          JSONObject parameter = rulesArray.getJSONObject(i);
          String name = parameter.getString("key");
          if (name != null) {
            if (name.length() != 0) {
              try {
                JSONArray value = parameter.getJSONArray("value");
                int valueCount = value.length();
                for (int j = 0; j < valueCount; j++) {
                  boolean requireExactMatch = value.getJSONObject(j).getBoolean("require_exact_match");
                  Set parsedPotentialMatches =
                    parsePotentialMatches(value.getJSONObject(j).getJSONArray("potential_matches"));
                  if (requireExactMatch) {
                    // Merging example: stored {a} plus incoming {b} leaves {a, b} under the key;
                    // with no stored set, the incoming set is stored as is.
                    Set currentRules = (HashSet) exactRules.get(name);
                    if (currentRules != null) {
                      currentRules.addAll(parsedPotentialMatches);
                      parsedPotentialMatches = currentRules;
                    }
                    exactRules.put(name, parsedPotentialMatches);
                  } else {
                    Set currentRules = (HashSet) regexRules.get(name);
                    if (currentRules != null) {
                      currentRules.addAll(parsedPotentialMatches);
                      parsedPotentialMatches = currentRules;
                    }
                    regexRules.put(name, parsedPotentialMatches);
                  }
                }
              } catch (Exception e) {
                // A failure reading any item drops every rule for that key from both maps,
                // including rules from earlier entries, so a partly parsed key never filters.
                exactRules.remove(name);
                regexRules.remove(name);
              }
            }
          }
        }
      } catch (Throwable th) {
        CrashReporter.handleException(this, th);
      }
    }
  }

  /**
   * Returns an empty set when conversion yields null or throws an Exception. It returns null when
   * the class is disabled or a non-Exception Throwable occurs.
   */
  public final HashSet parsePotentialMatches(JSONArray matchesArray) {
    if (CrashReporter.disabledClasses.contains(this)) {
      return null;
    }
    try {
      HashSet deserializeStringIntoCollection = JsonUtils.jsonArrayToSet(matchesArray);
      if (deserializeStringIntoCollection == null) {
        return new HashSet();
      }
      return deserializeStringIntoCollection;
    } catch (Exception e) {
      return new HashSet();
    } catch (Throwable th) {
      CrashReporter.handleException(this, th);
      return null;
    }
  }
}
