/*
 * Builds a user-agent string from app and device details and converts between dormancy timer
 * slots, ScheduleRule objects and A4xDormancyTimerCreated specs. groupIntoRules buckets slots by
 * their four time fields through timeKey and merges each bucket into one rule whose day flags come
 * from the slots' planDay values. toScheduleSpec goes the other way, turning a rule's weekday
 * flags into day indices 0 for Monday through 6 for Sunday, the same numbering groupIntoRules
 * reads from planDay.
 */
package unnamed;

import kotlin.Pair;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class DormancyMapper {
    /**
     * Combines the configured app name, SuspendOwnerAlt's app version and build number, the OS
     * release and the device manufacturer and model; a null Build field is replaced by "unknown".
     */
    public static String userAgent() {
        UserSession holder = UserSession.instance;
        String appName = UserSession.defaultConfiguration.appName;
        String deviceId = SuspendOwnerAlt.appVersion();
        long buildNumber = SuspendOwnerAlt.buildNumber();
        String release = Build.VERSION.RELEASE;
        if(release == null) {
            release = "unknown";
        }

        String manufacturer = Build.MANUFACTURER;
        if(manufacturer == null) {
            manufacturer = "unknown";
        }

        String model = Build.MODEL;
        if(model == null) {
            model = "unknown";
        }

        return Strings.join(new StringBuilder().append(appName).append("/").append(deviceId).append(" (build ").append(buildNumber)
                .append(") NetvueSDK/1.6.1 (gitHash 43e7562942; build 2607301318) Android/").append(release), " Model/", manufacturer, "_", model);
    }

    /**
     * Key of start and end hour and minute joined by semicolons, for example 22:00 to 6:30 gives
     * "22;0;6;30"; a null part appears as "null". Slots with the same times share a key whatever
     * their day.
     */
    public static final String timeKey(A4xDormancyTimerInfo slot) {
        return slot.startHour + ";" + slot.startMinute + ";" + slot.endHour + ";" + slot.endMinute;
    }

    /**
     * Fills in the end time for a rule whose start and end are equal. For example, a rule at 8:30
     * to 8:30 ends at 8:29, at 9:00 to 9:00 it ends at 8:59, and at 0:00 to 0:00 it wraps to
     * 23:59. Other rules keep their own end.
     */
    public static final A4xDormancyTimerCreated toScheduleSpec(ScheduleRule rule) {
        Pair end;
        if(rule.endHour == rule.startHour && rule.endMinute == rule.startMinute) {
            // an end equal to the start is moved one minute back
            if(rule.startMinute == 0) {
                end = new Pair(Integer.valueOf(rule.startHour == 0 ? 23 : rule.startHour - 1), Integer.valueOf(59));
            }
            else {
                end = new Pair(Integer.valueOf(rule.startHour), Integer.valueOf(rule.startMinute - 1));
            }
        }
        else {
            end = new Pair(Integer.valueOf(rule.endHour), Integer.valueOf(rule.endMinute));
        }

        int endHour = ((Number) end.getFirst()).intValue();
        int endMinute = ((Number) end.getSecond()).intValue();
        // Each set weekday flag becomes its index, Monday 0 through Sunday 6; unset days become
        // null and are dropped below, so the list stays in Monday-to-Sunday order.
        Iterable days = CollectionsKt.listOf(new Integer[]{(rule.monday ? Integer.valueOf(0) : null), (rule.tuesday ? Integer.valueOf(1) : null), (rule.wednesday ? Integer.valueOf(2) : null), (rule.thursday ? Integer.valueOf(3) : null), (rule.friday ? Integer.valueOf(4) : null), (rule.saturday ? Integer.valueOf(5) : null), (rule.sunday ? Integer.valueOf(6) : null)});
        ArrayList dayList = new ArrayList();
        for(Integer day : (Iterable<Integer>) days) {
            if(day != null) {
                dayList.add(day);
            }
        }

        return new A4xDormancyTimerCreated(Integer.valueOf(rule.startHour), Integer.valueOf(rule.startMinute), Integer.valueOf(endHour), Integer.valueOf(endMinute), dayList);
    }

    /**
     * Groups the slots by timeKey in a HashMap, so the order of the resulting rules does not
     * follow the input order. The result wraps the rules together with both flags passed through
     * unchanged.
     */
    public static final EnumValueDescriptor groupIntoRules(List slots, boolean primaryFlag, boolean secondaryFlag) {
        HashMap groups = new HashMap();
        for(A4xDormancyTimerInfo slot : (List<A4xDormancyTimerInfo>) slots) {
            List group = (List) groups.get(DormancyMapper.timeKey(slot));
            if(group == null) {
                group = new ArrayList();
            }

            group.add(slot);
            groups.put(DormancyMapper.timeKey(slot), group);
        }

        ArrayList rules = new ArrayList();
        for(List group : (Iterable<List>) groups.values()) {
            ScheduleRule rule;
            if(group.isEmpty()) {
                rule = null;
            }
            else if(group.size() == 1) {
                A4xDormancyTimerInfo slot = (A4xDormancyTimerInfo) CollectionsKt.first(group);
                Integer endMinute = slot.endMinute;
                Integer endHour = slot.endHour;
                Integer startMinute = slot.startMinute;
                Integer startHour = slot.startHour;
                rule = ScheduleRuleFactory.create();
                rule.name = String.valueOf(slot.id);
                rule.enabled = true;
                Integer day = slot.planDay;
                rule.monday = day != null && day.intValue() == 0;
                rule.tuesday = day != null && day.intValue() == 1;
                rule.wednesday = day != null && day.intValue() == 2;
                rule.thursday = day != null && day.intValue() == 3;
                rule.friday = day != null && day.intValue() == 4;
                rule.saturday = day != null && day.intValue() == 5;
                rule.sunday = day != null && day.intValue() == 6;
                // Minute of day from hour and minute, with a null part counting as 0. For example,
                // 7:30 gives 450. repeat holds only if this matches the slot's startTime.
                int start = (startHour != null ? startHour.intValue() : 0) * 60 + (startMinute != null ? startMinute.intValue() : 0);
                Integer startMinuteOfDay = slot.startTime;
                rule.repeat = startMinuteOfDay != null && start == startMinuteOfDay.intValue();
                int endOfSlot = (endHour != null ? endHour.intValue() : 0) * 60 + (endMinute != null ? endMinute.intValue() : 0);
                Integer endMinuteOfDay = slot.endTime;
                // The same check as for repeat, applied to the end: for example, 22:15 gives 1335,
                // and notify holds only if endTime equals that.
                rule.notify = endMinuteOfDay != null && endOfSlot == endMinuteOfDay.intValue();
                rule.startHour = startHour != null ? startHour.intValue() : 0;
                rule.startMinute = startMinute != null ? startMinute.intValue() : 0;
                rule.endHour = endHour != null ? endHour.intValue() : 0;
                rule.endMinute = endMinute != null ? endMinute.intValue() : 0;
            }
            else {
                // Several slots with the same times merge into one rule whose day flags are the
                // union of their planDay values, with times taken from the first slot.
                A4xDormancyTimerInfo firstSlot = (A4xDormancyTimerInfo) CollectionsKt.first(group);
                HashSet ids = new HashSet();
                Integer firstId = firstSlot.id;
                Integer endMinute = firstSlot.endMinute;
                Integer endHour = firstSlot.endHour;
                Integer startMinute = firstSlot.startMinute;
                Integer startHour = firstSlot.startHour;
                // Ids go into a set, so duplicates collapse; a null id counts as 0.
                ids.add(Integer.valueOf(firstId != null ? firstId.intValue() : 0));
                ArrayList days = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
                Iterator iterator = group.iterator();
                boolean sameEnd = true;
                boolean sameStart = true;
                while(iterator.hasNext()) {
                    A4xDormancyTimerInfo slot = (A4xDormancyTimerInfo) iterator.next();
                    Integer id = slot.id;
                    ids.add(Integer.valueOf(id != null ? id.intValue() : 0));
                    if(sameStart && Intrinsics.areEqual(slot.startHour, startHour) && Intrinsics.areEqual(slot.startMinute, startMinute)) {
                        sameStart = true;
                    }
                    else {
                        sameStart = false;
                    }

                    if(sameEnd && Intrinsics.areEqual(slot.endHour, endHour) && Intrinsics.areEqual(slot.endMinute, endMinute)) {
                        sameEnd = true;
                    }
                    else {
                        sameEnd = false;
                    }

                    days.add(slot.planDay);
                }

                rule = ScheduleRuleFactory.create();
                // The name is the sorted distinct ids joined by commas with no limit, for example
                // ids 7, 3, 7 give "3,7".
                rule.name = CollectionsKt.joinToString(CollectionsKt.sorted(ids), ",", "", "", -1, "...", null);
                rule.enabled = true;
                // days holds the boxed planDay values, so contains matches on Integer equality; a
                // null planDay sets no flag.
                rule.monday = days.contains(0);
                rule.tuesday = days.contains(1);
                rule.wednesday = days.contains(2);
                rule.thursday = days.contains(3);
                rule.friday = days.contains(4);
                rule.saturday = days.contains(5);
                rule.sunday = days.contains(6);
                rule.repeat = sameStart;
                rule.notify = sameEnd;
                rule.startHour = startHour != null ? startHour.intValue() : 0;
                rule.startMinute = startMinute != null ? startMinute.intValue() : 0;
                rule.endHour = endHour != null ? endHour.intValue() : 0;
                rule.endMinute = endMinute != null ? endMinute.intValue() : 0;
            }

            if(rule == null) {
                continue;
            }

            rules.add(rule);
        }

        return new EnumValueDescriptor(rules, 100, primaryFlag, secondaryFlag);
    }
}
