/*
 * Runs one database query through the owner's backend and returns its result, choosing
 * selectRecords or selectEntries by mode. The key, value and extra strings are passed to the query
 * unchanged. Each branch readies the backend, reads its database field, and throws
 * NullPointerException if that field is null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Modes 0 and 1 query records. Mode 2 and any other value query entries.
 */
public final class DatabaseQueryTask implements Callable {
   public final int mode;
   public final String key;
   public final String value;
   public final String extra;
   public final QueryHost owner;

   /**
    * None of the strings or the owner is checked for null here.
    */
   public DatabaseQueryTask(final QueryHost owner, final String key, final String value, final String extra, final int mode) {
      this.mode = mode;
      this.key = key;
      this.value = value;
      this.extra = extra;
      this.owner = owner;
   }

   @Override
   public final Object call() {
      // The fields are final, so every call of the same task repeats the same query.
      final int mode = this.mode;
      final String extra = this.extra;
      final String value = this.value;
      final String key = this.key;
      final QueryHost owner = this.owner;
      LocalDatabase database = null;
      switch (mode) {
         default: {
            // The backend is made ready before its database field is read. requireReady then
            // checks that field before any query runs.
            owner.backend.ensureReady();
            database = owner.backend.database;
            // A null database makes call throw here, before any query method runs.
            Objects.requireNonNull(database);
            return database.selectEntries(key, value, extra);
         }
         case 2: {
            owner.backend.ensureReady();
            database = owner.backend.database;
            Objects.requireNonNull(database);
            return database.selectEntries(key, value, extra);
         }
         // Cases 1 and 0 are identical, as are case 2 and default, so only whether mode is 0 or 1
         // matters; mode 5, for example, takes the default branch and calls selectEntries.
         case 1: {
            owner.backend.ensureReady();
            database = owner.backend.database;
            Objects.requireNonNull(database);
            return database.selectRecords(key, value, extra);
         }
         case 0: {
            owner.backend.ensureReady();
            database = owner.backend.database;
            Objects.requireNonNull(database);
            return database.selectRecords(key, value, extra);
         }
      }
   }
}
