/*
 * Holds a named weekly rule: seven weekday flags, enabled, repeat and notify flags, and start and
 * end times as hour and minute. Equality and hashing cover every field, and toString renders the
 * rule as JSON through the companion's serializer. copyWithDefaultTimes builds a new rule from an
 * existing one, changing only the time fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScheduleRule {
    public static final ScheduleRuleFactory Companion = new ScheduleRuleFactory();
    public String name;
    public boolean monday;
    public boolean tuesday;
    public boolean wednesday;
    public boolean thursday;
    public boolean friday;
    public boolean saturday;
    public boolean sunday;
    public boolean enabled;
    public boolean repeat;
    public boolean notify;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    /**
     * Parameter order is name, Monday through Sunday, enabled, repeat, notify, then start hour,
     * start minute, end hour, end minute. A null name fails at getClass().
     */
    public ScheduleRule(String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, int i, int i2, int i3, int i4) {
        str.getClass();
        this.name = str;
        this.monday = z;
        this.tuesday = z2;
        this.wednesday = z3;
        this.thursday = z4;
        this.friday = z5;
        this.saturday = z6;
        this.sunday = z7;
        this.enabled = z8;
        this.repeat = z9;
        this.notify = z10;
        this.startHour = i;
        this.startMinute = i2;
        this.endHour = i3;
        this.endMinute = i4;
    }

    /**
     * Copies the rule with the time range set to 00:00 - 23:59; each set bit of the mask
     * (0x800 start hour, 0x1000 start minute, 0x2000 end hour, 0x4000 end minute) keeps the original value.
     */
    public static ScheduleRule copyWithDefaultTimes(ScheduleRule scheduleRule, int mask) {
        Integer startMinute = 0;
        Integer endHour = 23;
        Integer endMinute = 59;
        // startHour borrows startMinute's value 0 before the 0x1000 check can null it, so a reset
        // start hour is still 0 when the minute is kept.
        Integer startHour;
        if ((mask & 0x800) != 0) {
            startHour = null;
        } else {
            startHour = startMinute;
        }
        if ((mask & 0x1000) != 0) {
            startMinute = null;
        }
        if ((mask & 0x2000) != 0) {
            endHour = null;
        }
        if ((mask & 0x4000) != 0) {
            endMinute = null;
        }
        // Every non-time field is copied as is, and mask bits outside the four listed are ignored.
        // For example, 08:30-17:00 with mask 0x1800 becomes 08:30-23:59.
        return new ScheduleRule(scheduleRule.name, scheduleRule.monday, scheduleRule.tuesday, scheduleRule.wednesday, scheduleRule.thursday, scheduleRule.friday, scheduleRule.saturday, scheduleRule.sunday, scheduleRule.enabled, scheduleRule.repeat, scheduleRule.notify,
                startHour != null ? startHour.intValue() : scheduleRule.startHour, startMinute != null ? startMinute.intValue() : scheduleRule.startMinute,
                endHour != null ? endHour.intValue() : scheduleRule.endHour, endMinute != null ? endMinute.intValue() : scheduleRule.endMinute);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleRule)) {
            return false;
        }
        ScheduleRule scheduleRule = (ScheduleRule) obj;
        // Intrinsics.areEqual compares the names without failing on null, which matters for rules
        // made by the no-argument constructor.
        return Intrinsics.areEqual(this.name, scheduleRule.name) && this.monday == scheduleRule.monday && this.tuesday == scheduleRule.tuesday && this.wednesday == scheduleRule.wednesday && this.thursday == scheduleRule.thursday && this.friday == scheduleRule.friday && this.saturday == scheduleRule.saturday && this.sunday == scheduleRule.sunday && this.enabled == scheduleRule.enabled && this.repeat == scheduleRule.repeat && this.notify == scheduleRule.notify && this.startHour == scheduleRule.startHour && this.startMinute == scheduleRule.startMinute && this.endHour == scheduleRule.endHour && this.endMinute == scheduleRule.endMinute;
    }

    public int hashCode() {
        // The ten flags are folded with multiplier 31 in declaration order. The result goes
        // through Outlines.mixHash with the name, and the four time fields are then added with
        // further multiplications by 31, so the hash uses the same fields equals compares.
        return (((Outlines.mixHash(((((((((((this.monday ? 1 : 0) * 31 + (this.tuesday ? 1 : 0)) * 31 + (this.wednesday ? 1 : 0)) * 31
                + (this.thursday ? 1 : 0)) * 31 + (this.friday ? 1 : 0)) * 31 + (this.saturday ? 1 : 0)) * 31 + (this.sunday ? 1 : 0)) * 31
                + (this.enabled ? 1 : 0)) * 31 + (this.repeat ? 1 : 0)) * 31 + (this.notify ? 1 : 0)) * 31, 31, this.name) + this.startHour) * 31
                + this.startMinute) * 31 + this.endHour) * 31 + this.endMinute;
    }

    public String toString() {
        // The output is JSON text using Json.Default settings, not a field list.
        return Json.Default.encodeToString(Companion.serializer(), this);
    }

    /**
     * Leaves name null, every flag false and every time 0.
     */
    public ScheduleRule() {
    }
}
