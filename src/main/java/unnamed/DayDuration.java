/*
 * Holds a positive whole number of days, compares and hashes by that count alone, and prints whole
 * weeks in week units and any other count in days.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = DayDurationSerializer.class)
public final class DayDuration extends SerializableSealedBase {

  public static final DayDurationCompanion Companion = new DayDurationCompanion();

  public final int days;

  public DayDuration(int days) {
    super();
    this.days = days;
    // A count of zero or below is rejected, e.g. 0 builds the message and goes to
    // Preconditions.reject.
    if (this.days > 0) {
      return;
    } else {
      String message = TextConcat.buildString(days, "Unit duration must be positive, but was ", " days.");
      Preconditions.reject(message);
      throw null;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DayDuration) {
        int otherDays = ((DayDuration) other).days;
        if (this.days == otherDays) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Example: 3 days hashes to 0x10003, which is 65539.
    return (0x10000 ^ this.days);
  }

  @Override
  public String toString() {
    int days = this.days;
    // Whole weeks are formatted with the week unit, anything else in days
    if (days % 7 == 0) {
      // Example: 14 days passes 2 here, while 10 days takes the other branch and passes 10 with
      // DAY.
      return DurationFormatter.format(days / 7, "");
    } else {
      return DurationFormatter.format(days, "DAY");
    }
  }
}
