/*
 * Immutable pair of remote-config fetch settings, both in seconds, with value equality. equals
 * requires the exact class and compares both longs, and hashCode uses the class's hash as its
 * seed.
 */
package unnamed;

public final class RemoteConfigSettings {

	public final long fetchTimeoutSeconds;
	public final long minimumFetchIntervalSeconds;

	public RemoteConfigSettings(long fetchTimeoutSeconds, long minimumFetchIntervalSeconds) {
		this.fetchTimeoutSeconds = fetchTimeoutSeconds;
		this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		// The exact-class check comes first, so an object of any other type returns false before
		// the identity test.
		if (!o.getClass().equals(RemoteConfigSettings.class)) {
			return false;
		}
		if (this == o) {
			return true;
		}
		RemoteConfigSettings other = (RemoteConfigSettings) o;
		return LongUtils.equal(this.fetchTimeoutSeconds, other.fetchTimeoutSeconds)
				&& LongUtils.equal(this.minimumFetchIntervalSeconds, other.minimumFetchIntervalSeconds);
	}

	@Override
	public final int hashCode() {
		int i = RemoteConfigSettings.class.hashCode();
		// Combines with the multiplier 31: first the class hash, then the timeout, then the
		// interval, so swapping the two values generally changes the hash.
		return (((i * 31) + LongUtils.hash(this.fetchTimeoutSeconds)) * 31) + LongUtils.hash(this.minimumFetchIntervalSeconds);
	}

	@Override
	public final String toString() {
		var sb = new StringBuilder();
		// The printed prefix is RemoteConfigPigeonSettings, not the class name.
		sb.append("RemoteConfigPigeonSettings(fetchTimeoutSeconds=");
		sb.append(this.fetchTimeoutSeconds);
		sb.append(", minimumFetchIntervalSeconds=");
		sb.append(this.minimumFetchIntervalSeconds);
		sb.append(")");
		return sb.toString();
	}

}
