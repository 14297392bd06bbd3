/*
 * Two fixed sets of API path strings. SPECIAL_PATHS holds whole paths, and API_SEGMENTS holds path
 * segments and short subpaths. Because both are HashSets, repeated entries such as the empty
 * strings collapse to one.
 */
package unnamed;

import java.util.HashSet;

import kotlin.collections.SetsKt;

public abstract class ApiPathConstants {
    public static final HashSet SPECIAL_PATHS = SetsKt.hashSetOf(new String[]{"", "/moments/tagList"});
    public static final HashSet API_SEGMENTS = SetsKt.hashSetOf(new String[]{"activity", "addDevice", "", "auth", "babies", "bcbindings",
            "birdData", "client", "collectionStorage", "configuration", "coupons", "customer-service", "customerTicket",
            "", "device", "devices", "location", "member", "moments", "", "", "story", "", "services",
            "campaign", "subscriptions", "user", "users", "voicemessages", "sharing", "sharings", "tagSummary",
            "apple/receiptVerify", "deviceCloudService", "follow", "notification", "community/userList",
            "community/follow"});
}
