/*
 * Holds a serialized map from filter names to settings maps and applies one of those filters to a
 * list of streams. Both filter methods read that filter's keyword. When the given path or key
 * contains the keyword and at least two streams are present, they return a list of just the first
 * stream; otherwise the list comes back unchanged. A missing settings map or an empty keyword is
 * reported through AppHelper.errorMessage and also leaves the list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@Serializable
public final class DownloadVideoFileFilter {
	public static final DownloadVideoFileFilterCompanion Companion = new DownloadVideoFileFilterCompanion();
	/**
	 * One lazily built entry; PUBLICATION mode lets concurrent first calls each run the
	 * initializer, but only a single value is published.
	 */
	public static final Lazy[] serializers = new Lazy[] {
			LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ib3(22))
	};

	public final Map<String, Map<String, String>> configs;

	public DownloadVideoFileFilter(int seen, Map<String, Map<String, String>> configs) {
		// "configs" is required
		if (1 != (seen & 1)) {
			// Bit 0 of seen marks configs as found; with seen = 0 the missing-field exception is
			// thrown.
			PluginExceptionsKt.throwMissingFieldException(seen, 1, DownloadVideoFileFilterSerializer.INSTANCE.d());
			throw null;
		}
		this.configs = configs;
	}

	public List filterStreams(String file, String filePath, ArrayList streamList) {
		Map<String, Map<String, String>> configs = this.configs;

		if (configs.containsKey("KeepFirstStreamWhenS3KeyContainsKeyword")) {
			Map<String, String> config = (Map) configs.get("KeepFirstStreamWhenS3KeyContainsKeyword");
			if (config == null) {
				AppHelper.errorMessage(6, null, "No config set for this filter!", null);
				return streamList;
			}
			String keyword = config.get("keyword");
			if (keyword == null || keyword.length() == 0) {
				AppHelper.errorMessage(6, null, "No keyword set for this filter!", null);
				return streamList;
			}
			// The match is case-sensitive; for example, keyword "clip" in path "a/clip/1" with
			// three streams yields a one-element list holding the first stream.
			if (streamList.size() >= 2 && StringsKt.contains(filePath, keyword, false)) {
				return CollectionsKt.listOf(CollectionsKt.first(streamList));
			}
		}
		return streamList;
	}
	public List filterStreamsByKey(String key, ArrayList streamList) {
		// A null key throws NullPointerException here, before any lookup.
		key.getClass();

		Map<String, Map<String, String>> configs = this.configs;

		if (configs.containsKey("KeepFirstStreamWhenS3KeyContainsKeyword")) {
			Map<String, String> config = (Map) configs.get("KeepFirstStreamWhenS3KeyContainsKeyword");
			if (config == null) {
				AppHelper.errorMessage(6, null, "No config set for this filter!", null);
				return streamList;
			}
			String keyword = config.get("keyword");
			if (keyword == null || keyword.length() == 0) {
				AppHelper.errorMessage(6, null, "No keyword set for this filter!", null);
				return streamList;
			}
			if (streamList.size() >= 2 && StringsKt.contains(key, keyword, false)) {
				return CollectionsKt.listOf(CollectionsKt.first(streamList));
			}
		}
		return streamList;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DownloadVideoFileFilter)) {
			return false;
		} else {
			DownloadVideoFileFilter downloadVideoFileFilter = (DownloadVideoFileFilter)other;
			return Intrinsics.areEqual(this.configs, downloadVideoFileFilter.configs);
		}
	}

	@Override
	public int hashCode() {
		return this.configs.hashCode();
	}

	@Override
	public String toString() {
		return "DownloadVideoFileFilter(configs=" + this.configs + ')';
	}
}
