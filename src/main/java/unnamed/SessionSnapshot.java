/*
 * Serializable snapshot with nine public final fields and two ways to build it: a decoder
 * constructor that checks which fields were read, and a direct constructor. The childSerializers
 * array holds lazy list serializers at indexes 5 and 8 and null everywhere else.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SessionSnapshot {

	public static final SessionSnapshotCompanion Companion = new SessionSnapshotCompanion();
	public static final Lazy[] childSerializers;
	public final long timestampMillis;
	public final boolean enabled;
	public final String name;
	public final String description;
	public final long expiresAtMillis;
	public final List tags;
	public final Long version;
	public final String label;
	public final List items;

	static {
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		Lazy[] serializers = new Lazy[9];
		serializers[0] = null;
		serializers[1] = null;
		serializers[2] = null;
		serializers[3] = null;
		serializers[4] = null;
		// PUBLICATION mode lets racing threads each build the serializer, but all of them see the
		// first value stored.
		serializers[5] = LazyKt.lazy(mode, () -> new ArrayListSerializer(CollectionFileSerializer.INSTANCE));
		serializers[6] = null;
		serializers[7] = null;
		serializers[8] = LazyKt.lazy(mode, () -> new ArrayListSerializer(MomentsTagLevelInfoSerializer.INSTANCE));
		childSerializers = serializers;
	}

	public SessionSnapshot(int seen1, long timestampMillis, boolean enabled, String name, String description, long expiresAtMillis, List tags, Long version, String label, List items) {
		// seen1 marks the fields that were read; 311 (0x137) are the required ones
		if (311 != (seen1 & 0x137)) {
			// throwMissingFieldException always throws, naming the fields missing from seen1
			// against EventUserCollectionSerializer's descriptor.
			PluginExceptionsKt.throwMissingFieldException(seen1, 311, EventUserCollectionSerializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.timestampMillis = timestampMillis;
			this.enabled = enabled;
			this.name = name;
			// An optional field whose bit is clear gets null, whatever argument was passed.
			if ((seen1 & 8) == 0) {
				this.description = null;
			} else {
				this.description = description;
			}

			this.expiresAtMillis = expiresAtMillis;
			this.tags = tags;
			if ((seen1 & 64) == 0) {
				this.version = null;
			} else {
				this.version = version;
			}

			if ((seen1 & 128) == 0) {
				this.label = null;
			} else {
				this.label = label;
			}

			this.items = items;
		}
	}

	public SessionSnapshot(long timestampMillis, boolean enabled, String name, String description, long expiresAtMillis, List tags, Long version, String label, List items) {
		// name and items are null-checked here; description, tags, version and label may be null.
		name.getClass();
		items.getClass();
		this.timestampMillis = timestampMillis;
		this.enabled = enabled;
		this.name = name;
		this.description = description;
		this.expiresAtMillis = expiresAtMillis;
		this.tags = tags;
		this.version = version;
		this.label = label;
		this.items = items;
	}
}
