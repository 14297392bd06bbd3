/*
 * Pairs a tag with the elapsed-realtime clock reading taken at construction, in milliseconds since
 * boot, which keeps counting while the device is asleep.
 */
package unnamed;

import android.os.SystemClock;

public final class TimestampedTag {

  public final String tag;

  public final long createdAtMs;

  public TimestampedTag(TagSource from, String tag) {
    super();
    this.tag = tag;
    from.getSource();
    this.createdAtMs = SystemClock.elapsedRealtime();
  }
}
