/*
 * Mutable map with String keys that stores each key as a CaseInsensitiveString in an
 * insertion-ordered LinkedHashMap, so lookups ignore letter case. Reads and removals wrap the
 * String argument before touching the backing map. entrySet and keySet return live views that
 * convert between wrapped and plain keys through StringKeyConverter instances.
 */
package unnamed;

import io.ktor.util.DelegatingMutableSet;
import io.ktor.util.CaseInsensitiveString;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map with String keys; every key is stored wrapped in a {@link StringKey}.
 */
public final class StringKeyMap implements Map, KMutableMap {

	public final LinkedHashMap backingMap = new LinkedHashMap();

	@Override
	public final void clear() {
		this.backingMap.clear();
	}

	@Override
	public final boolean containsKey(Object key) {
		// A non-String key cannot match any wrapped key, so false is returned without a lookup.
		if (!(key instanceof String)) {
			return false;
		}
		CaseInsensitiveString wrappedKey = new CaseInsensitiveString((String) key);
		return this.backingMap.containsKey(wrappedKey);
	}

	@Override
	public final boolean containsValue(Object value) {
		// put and putAll reject null values, so none is ever stored and null answers false.
		if (value == null) {
			return false;
		}
		return this.backingMap.containsValue(value);
	}

	@Override
	public final Set entrySet() {
		// Entries are converted between wrapped and plain String keys
		return new DelegatingMutableSet(this.backingMap.entrySet(), new StringKeyConverter(0), new StringKeyConverter(1));
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof StringKeyMap) {
			// Only another StringKeyMap can be equal, by comparing backing maps, so a plain Map
			// with the same content is not.
			return Intrinsics.areEqual(((StringKeyMap) other).backingMap, this.backingMap);
		}
		return false;
	}

	@Override
	public final Object get(Object key) {
		if (!(key instanceof String)) {
			return null;
		}
		// Example: after put("Host", v), get("host") returns v because both keys wrap to equal
		// case-insensitive keys.
		CaseInsensitiveString wrappedKey = new CaseInsensitiveString((String) key);
		return this.backingMap.get(wrappedKey);
	}

	@Override
	public final int hashCode() {
		return this.backingMap.hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return this.backingMap.isEmpty();
	}

	@Override
	public final Set keySet() {
		// Keys are converted between wrapped and plain String keys
		return new DelegatingMutableSet(this.backingMap.keySet(), new StringKeyConverter(2), new StringKeyConverter(3));
	}

	@Override
	public final Object put(Object key, Object value) {
		// A non-String key throws ClassCastException, and a null key or value throws
		// NullPointerException from getClass().
		String stringKey = (String) key;
		stringKey.getClass();
		value.getClass();
		CaseInsensitiveString wrappedKey = new CaseInsensitiveString(stringKey);
		return this.backingMap.put(wrappedKey, value);
	}

	@Override
	public final void putAll(Map map) {
		map.getClass();
		// Entries are checked and inserted one at a time, so a null entry midway leaves the
		// earlier entries already added.
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			String key = (String) entry.getKey();
			Object value = entry.getValue();
			key.getClass();
			value.getClass();
			CaseInsensitiveString wrappedKey = new CaseInsensitiveString(key);
			this.backingMap.put(wrappedKey, value);
		}
	}

	@Override
	public final Object remove(Object key) {
		if (!(key instanceof String)) {
			return null;
		}
		CaseInsensitiveString wrappedKey = new CaseInsensitiveString((String) key);
		return this.backingMap.remove(wrappedKey);
	}

	@Override
	public final int size() {
		return this.backingMap.size();
	}

	@Override
	public final Collection values() {
		return this.backingMap.values();
	}
}
