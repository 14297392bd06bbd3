/*
 * Base Map.Entry that gives subclasses equals, hashCode and toString built only from getKey and
 * getValue. kind selects between two equality helpers and two string builders. hashCode is the
 * same for every kind. Equality accepts any Map.Entry, so an instance can equal an entry of a
 * standard map.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueEntry implements Map.Entry {
	/**
	 * kind 0 uses DecoderEngines.objectsEqual and plain concatenation. Any other value uses
	 * Intrinsics.areEqual and Strings.concat.
	 */
	public final int kind;

	public KeyValueEntry(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean equals(final Object other) {
	   switch(this.kind){
	      case 0:
	         if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;
               if (DecoderEngines.objectsEqual(this.getKey(), entry.getKey()) && DecoderEngines.objectsEqual(this.getValue(), entry.getValue())) {
                  return true;
               }
            }

            return false;
	      default:
	         if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;
               // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
               if (Intrinsics.areEqual(this.getKey(), entry.getKey()) && Intrinsics.areEqual(this.getValue(), entry.getValue())) {
                  return true;
               }
            }

            return false;
	   }
	}

	@Override
	public final int hashCode() {
	   switch(this.kind){
	      case 0: {
	         Object key = this.getKey();
            int keyHash;
            if (key != null) {
               keyHash = key.hashCode();
            } else {
               keyHash = 0;
            }

            Object value = this.getValue();
            int valueHash;
            if (value != null) {
               valueHash = value.hashCode();
            } else {
               valueHash = 0;
            }

            // Key hash XOR value hash, with null counting as 0, is the Map.Entry formula. For
            // example, key "a" (hash 97) with a null value gives 97.
            return keyHash ^ valueHash;
	      }
	      default: {
	         Object key = this.getKey();
            int keyHash;
            if (key != null) {
               keyHash = key.hashCode();
            } else {
               keyHash = 0;
            }

            Object value = this.getValue();
            int valueHash;
            if (value != null) {
               valueHash = value.hashCode();
            } else {
               valueHash = 0;
            }

            return keyHash ^ valueHash;
	      }
	   }
	}

	@Override
	public final String toString() {
	   switch(this.kind){
	      case 0:
	         // Gives "key=value", with a null key or value printed as "null".
	         return String.valueOf(this.getKey()) + "=" + String.valueOf(this.getValue());
	      default:
	         return Strings.concat(String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
	   }
	}

	/**
	 * The flag is ignored, so this behaves like the one-argument constructor.
	 */
	public KeyValueEntry(int kind, boolean flag) {
		this.kind = kind;
	}
}
