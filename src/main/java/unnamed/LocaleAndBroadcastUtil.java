/*
 * Static helpers for a locale tag and for a LAN broadcast exchange. createEmptyPacket builds a
 * ListQueryParams with secondaryId 8 and count 2. parseBroadcastAck accepts replies carrying that
 * id and turns them into a LanDeviceInfo. It returns null whenever a check fails or a required
 * field is missing from the item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class LocaleAndBroadcastUtil {

    public static String currentLocaleTag() {

        String userLanguage = Locale.getDefault().getLanguage();

        // Locale.ROOT makes the case change independent of the device's own locale, so for example
        // an i does not become a dotted capital under Turkish rules.
        Locale locale = Locale.ROOT;
        userLanguage = userLanguage.toLowerCase(locale);

        String userCountry = Locale.getDefault().getCountry();
        userCountry = userCountry.toUpperCase(locale);

        String localeTag = StringFormat.join(userLanguage, "", userCountry);

        return CollectionsKt.listOf(new String[]{
                "",
                ""
        }).contains(localeTag) ? "" : localeTag.concat("");

    }

    public static ListQueryParams createEmptyPacket() {
        Integer secondaryId = 8;
        // The list capacity comes from the size of the empty list, so the packet starts with no
        // items.
        List items = new ArrayList(CollectionsKt.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
        return new ListQueryParams(secondaryId, 2, items);
    }

    public static final LanDeviceInfo parseBroadcastAck(ListQueryParams response) {
        Integer secondaryId = response.secondaryId;
        // Rejects a missing or non-8 secondaryId, or a count below 2, after logging the raw JSON.
        if (secondaryId == null || secondaryId != null && secondaryId.intValue() != 8 || response.count < 2) {
            AppHelper.verboseMessage(6, "Unable to parse bad broadcast CMD ACK. data: ".concat(response.toJsonString()), null);
            return null;
        }

        AppHelper.verboseMessage(6, "Parse broadcast ACK data. data: ".concat(response.toJsonString()), null);

        List items = response.items;
        // Items 0 to 4 are mandatory; a list with fewer than five items returns null without
        // further logging.
        if (items == null || items.size() < 5) {
            return null;
        }

        String id = ((FieldValue) items.get(0)).stringValue;
        String modelNo = ((FieldValue) items.get(1)).stringValue;
        String nickName = ((FieldValue) items.get(2)).stringValue;
        Integer channelId = ((FieldValue) items.get(3)).intValue;
        String ipAddress = ((FieldValue) items.get(4)).stringValue;
        // Item 5 is a nested list whose entry 3 supplies the boolean flag and entry 4 the optional
        // slot text. A nested list of three entries or fewer leaves the flag null and so fails the
        // check below.
        List tempList = items.size() > 5 ? ((FieldValue) items.get(5)).listValue : null;
        FieldValue flagItem = tempList != null && tempList.size() > 3 ? (FieldValue) tempList.get(3) : null;
        Boolean sigFlag = flagItem != null ? flagItem.boolValue : null;
        FieldValue slotItem = tempList != null && tempList.size() > 4 ? (FieldValue) tempList.get(4) : null;
        String slotInfo = slotItem != null ? slotItem.stringValue : null;

        // Item 6 is a map from which three long timestamps are read; a missing map or entry yields
        // null.
        Map paramMap = items.size() > 6 ? ((FieldValue) items.get(6)).mapValue : null;
        FieldValue timestampItem1 = paramMap != null ? (FieldValue) paramMap.get("") : null;
        Long timestamp1 = timestampItem1 != null ? timestampItem1.longValue : null;
        FieldValue timestampItem2 = paramMap != null ? (FieldValue) paramMap.get("") : null;
        Long timestamp2 = timestampItem2 != null ? timestampItem2.longValue : null;
        FieldValue timestampItem3 = paramMap != null ? (FieldValue) paramMap.get("") : null;
        Long timestamp3 = timestampItem3 != null ? timestampItem3.longValue : null;

        Integer pipelineIndex = (items.size() > 7) ? ((FieldValue) items.get(7)).intValue : null;
        String data2 = (items.size() > 8) ? ((FieldValue) items.get(8)).stringValue : null;

        // Only slotInfo and data2 may be null. Since pipelineIndex comes from item 7, a reply with
        // exactly seven items still returns null here.
        if (
                id == null ||
                modelNo == null ||
                nickName == null ||
                channelId == null ||
                ipAddress == null ||
                sigFlag == null ||
                timestamp1 == null ||
                timestamp2 == null ||
                timestamp3 == null ||
                pipelineIndex == null
        ) {
            return null;
        }

        ReentrantLock clockLock = AppWallClock.lock;
        // The result is stamped with the current wall-clock time from AppWallClock.now(false).
        return new LanDeviceInfo(
                id,
                modelNo,
                nickName,
                channelId.intValue(),
                ipAddress,
                sigFlag,
                slotInfo,
                timestamp1,
                timestamp2,
                timestamp3,
                pipelineIndex.intValue(),
                data2,
                AppWallClock.now(false)
        );

    }

}
