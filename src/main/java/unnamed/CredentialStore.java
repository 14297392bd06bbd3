package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The signed-in user's credential (SignResult): kept in memory and stored as JSON under
 * "userCredential" in the app's preference store (AuthManager's credential store; the role
 * MultiAdapter held as kind 22). Setting credential to null drops the cached value.
 */
public final class CredentialStore {
   public SignResult credential;

   /**
    * A value already cached in credential wins, and storage is only read when the cache is null.
    * Returns null when there is no store or no stored value.
    */
   public SignResult loadUserCredential() {
      SignResult cached = (SignResult)this.credential;
      if (cached != null) {
         return cached;
      }
      PreferenceStore prefs = PreferenceStore.current;
      if (prefs != null) {
         // The type is fixed to String, so only the getString branch runs.
         KClass type = Reflection.getOrCreateKotlinClass(String.class);
         String stored;
         if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            stored = (String) (Object) prefs.getInt("userCredential");
         } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            stored = (String) (Object) prefs.getLong("userCredential");
         } else if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            stored = prefs.getString("userCredential");
         } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            stored = (String) (Object) prefs.getFloat("userCredential");
         } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            stored = (String) (Object) prefs.getDouble("userCredential");
         } else {
            if (!type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
               Errors.raise("Invalid type!");
               return null;
            }
            stored = (String) (Object) prefs.getBoolean("userCredential");
         }

         if (stored != null) {
            Json json = Json.Default;
            json.getClass();
            return (SignResult)json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(SignResult.Companion.serializer()), stored);
         }
      }

      return null;
   }

   public void saveUserCredential(SignResult credential) {
      // The in-memory cache is updated even when no store exists, so later loads in this process
      // still see the credential.
      this.credential = credential;
      PreferenceStore prefs = PreferenceStore.current;
      if (prefs != null) {
         Json json = Json.Default;
         json.getClass();
         String encoded = json.encodeToString((SerializationStrategy) SignResult.Companion.serializer(), credential);
         // Must match the key loadUserCredential reads.
         String key = "userCredential";
         KClass type = Reflection.getOrCreateKotlinClass(String.class);
         if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            prefs.putInt((Integer)(Object)encoded, key);
         } else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            prefs.putLong((Long)(Object)encoded, key);
         } else if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            prefs.putString(key, encoded);
         } else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            prefs.putFloat(key, (Float)(Object)encoded);
         } else if (type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            prefs.putDouble(key, (Double)(Object)encoded);
         } else if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            prefs.putBoolean(key, (Boolean)(Object)encoded);
         } else {
            Errors.raise("Invalid type!");
         }
      }

   }
}
