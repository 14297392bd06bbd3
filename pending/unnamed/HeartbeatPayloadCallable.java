/*
 * Turns stored heartbeat records into a compressed text payload, or records a heartbeat for the
 * current time, depending on the task code fixed at construction. Both paths run while holding the
 * HeartbeatStore monitor and then the cache monitor, and hand their work to the cache's task
 * queue. The payload path reads all results first and only then queues a DescriptorBuilder, so the
 * JSON reflects the records as they were before that queued task runs. The JSON is
 * gzip-compressed, then Base64-encoded, then returned as a string.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
   public final HeartbeatStore store;

   // 0 builds the encoded heartbeat payload, anything else records a heartbeat for now
   public final int task;

   public HeartbeatPayloadCallable(HeartbeatStore store, int task) {
      this.task = task;
      this.store = store;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      Object result;
      if (this.task != 0) {
         HeartbeatStore heartbeatStore = this.store;
         synchronized (heartbeatStore) {
            HeartbeatCache cache = (HeartbeatCache) heartbeatStore.cacheProvider.get();
            long timestamp = System.currentTimeMillis();
            // The id comes from the store's IdProvider and doubles as the user-agent text; a null
            // id fails at requireNonNull before anything is queued.
            String provider = ((IdProvider) heartbeatStore.idProvider.get()).getId();
            synchronized (cache) {
               // The timestamp is reduced to a date key, so repeated calls on the same day share
               // one key.
               String dateKey = HeartbeatCache.formatDate(timestamp);
               Objects.requireNonNull(provider);
               cache.taskQueue.execute(new CacheTask(cache, dateKey, provider, new StringHolder(provider), 3));
            }
         }
         result = null;
      } else {
         HeartbeatStore heartbeatStore = this.store;
         synchronized (heartbeatStore) {
            HeartbeatCache cache = (HeartbeatCache) heartbeatStore.cacheProvider.get();
            ArrayList results = cache.getAllResults();
            synchronized (cache) {
               cache.taskQueue.execute(new DescriptorBuilder(cache));
            }
            JSONArray array = new JSONArray();
            for (int i = 0; i < results.size(); ++i) {
               HeartBeatResult heartBeatResult = (HeartBeatResult) results.get(i);
               JSONObject entry = new JSONObject();
               entry.put("agent", heartBeatResult.userAgent);
               // Example output entry: {"agent":"a","dates":["d1","d2"]}; the root becomes
               // {"heartbeats":[...],"version":"2"}.
               entry.put("dates", new JSONArray(heartBeatResult.usedDates));
               array.put(entry);
            }
            JSONObject root = new JSONObject();
            root.put("heartbeats", array);
            root.put("version", "2");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 11 = NO_PADDING | NO_WRAP | URL_SAFE
            try (Base64OutputStream b64 = new Base64OutputStream(baos, 11)) {
               // The streams are nested so that gzip closes first and flushes its trailer into the
               // Base64 stream, which then writes its final bytes; baos holds the complete text
               // only after both blocks exit.
               try (GZIPOutputStream gzip = new GZIPOutputStream(b64)) {
                  gzip.write(root.toString().getBytes("UTF-8"));
               }
            }
            return baos.toString("UTF-8");
         }
      }

      return result;
   }
}
