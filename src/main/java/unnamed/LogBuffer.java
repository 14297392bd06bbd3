/*
 * Records arrive through the static append method and go into static collections, so every caller
 * shares one history and one failure map.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.collections.ArrayDeque;
import kotlin.text.StringsKt;

// Keeps the most recent records and, per domain suffix, the URLs of requests that did not succeed.
public final class LogBuffer {
   public static final ArrayDeque<DomainRequestRecord> recentEntries = new ArrayDeque<>();
   public static final LinkedHashMap<String, ArrayDeque<String>> entriesByTag = new LinkedHashMap<>();

   public LogBuffer() {
   }

   public static void append(DomainRequestRecord entry) {
      // Evaluates to 50, the cap used both for the overall history and for each domain's URL list.
      int limit = Math.max(1, 50);

      // Drops the oldest entries first, so after the addLast below the deque holds at most 50.
      while (recentEntries.size() >= limit) {
         recentEntries.removeFirst();
      }

      recentEntries.addLast(entry);
      String domainSuffix = entry.domainSuffix;
      String requestUrl = entry.requestUrl;
      // Only entries with a non-blank suffix and URL and an outcome other than SUCCESS are
      // indexed, and keys are never removed from the map.
      if (domainSuffix != null && !StringsKt.isBlank(domainSuffix)) {
         if (requestUrl != null && !StringsKt.isBlank(requestUrl)) {
            if (entry.outcome != DomainRequestOutcome.SUCCESS) {
               ArrayDeque<String> existing = entriesByTag.get(domainSuffix);
               ArrayDeque<String> urls = existing;
               if (existing == null) {
                  ArrayDeque<String> created = new ArrayDeque<>();
                  entriesByTag.put(domainSuffix, created);
                  urls = created;
               }

               while (urls.size() >= limit) {
                  urls.removeFirst();
               }

               urls.addLast(requestUrl);
            }
         }
      }
   }
}
