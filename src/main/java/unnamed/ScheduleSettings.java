/*
 * Holds a serializable settings record of thirteen fields. The constructor takes a presence mask,
 * rejects input lacking required fields and keeps each optional argument only when its bit is set.
 * CHILD_SERIALIZERS supplies serializers for the last three, list-typed, fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScheduleSettings {

  public static final ScheduleSettingsCompanion Companion = new ScheduleSettingsCompanion();

  public static final Lazy[] CHILD_SERIALIZERS;


  public final long timestampMs;
  public final Integer repeatCount;
  public final String label;
  public final String description;
  public final long startTime;
  public final long endTime;
  public final Long lastModified;
  public final Boolean enabled;
  public final String tag;
  public final String extra;
  public final List tags;
  public final List items;

  public final List attachments;

  static {
    // PUBLICATION mode may run a provider on several threads at once, but only one result is
    // published.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    // Slots line up with field order; only the three list fields get lazily created serializers,
    // and the other slots stay null.
    CHILD_SERIALIZERS = new Lazy[]{
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      LazyKt.lazy(mode, new ChildSerializerProvider(7)),
      LazyKt.lazy(mode, new ChildSerializerProvider(8)),
      LazyKt.lazy(mode, new ChildSerializerProvider(9))
    };
  }

  public ScheduleSettings(int mask, long timestampMs, Integer repeatCount, String label, String description, long startTime, long endTime, Long lastModified, Boolean enabled, String tag, String extra, List tags, List items, List attachments) {
    // bits 0, 3, 4 and 5 mark the required fields
    if (57 != (mask & 57)) {
      DescriptorUtils.throwMissingFields(mask, 57, StoryHistoryHttpModelSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.timestampMs = timestampMs;
    // Example: mask 59 is 57 plus bit 2, so repeatCount is kept while label and every later
    // optional field become null.
    if ((mask & 2) == 0) {
      this.repeatCount = null;
    } else {
      this.repeatCount = repeatCount;
    }
    if ((mask & 4) == 0) {
      this.label = null;
    } else {
      this.label = label;
    }
    // These three are required, so they are assigned without a mask check.
    this.description = description;
    this.startTime = startTime;
    this.endTime = endTime;
    if ((mask & 64) == 0) {
      this.lastModified = null;
    } else {
      this.lastModified = lastModified;
    }
    if ((mask & 128) == 0) {
      this.enabled = null;
    } else {
      this.enabled = enabled;
    }
    if ((mask & 256) == 0) {
      this.tag = null;
    } else {
      this.tag = tag;
    }
    if ((mask & 512) == 0) {
      this.extra = null;
    } else {
      this.extra = extra;
    }
    if ((mask & 1024) == 0) {
      this.tags = null;
    } else {
      this.tags = tags;
    }
    if ((mask & 2048) == 0) {
      this.items = null;
    } else {
      this.items = items;
    }
    // Unlike the other optional fields, absent attachments become an empty list rather than null.
    if ((mask & 4096) == 0) {
      List defaultValue = EmptyListValue.INSTANCE;
      this.attachments = defaultValue;
    } else {
      this.attachments = attachments;
    }
  }

}
