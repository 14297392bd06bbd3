/*
 * Fixed list of six error cases for exercising a bridge, each with an id, a title, a description,
 * the exception class to throw and a result code.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class BridgeErrorCatalog {
    /**
     * Only the HTTP response exception cases carry a code, and the first two share the
     * invalid-param code; the two plain exception cases pass null.
     */
    public static final List cases = CollectionsKt.listOf(new BridgeErrorCase[]{new BridgeErrorCase("known-bridge-invalid-param", "Known Bridge Invalid Param", "Throw the current known NVHttpResponseException invalid-param bridge error.", "NVHttpResponseException", Integer.valueOf(ApiResultCode.InvalidParam.getValue())), new BridgeErrorCase("invalid-param", "Invalid Param", "Throw NVHttpResponseException with InvalidParam.", "NVHttpResponseException", Integer.valueOf(ApiResultCode.InvalidParam.getValue())), new BridgeErrorCase("token-expired", "Token Expired", "Throw NVHttpResponseException with TokenExpired.", "NVHttpResponseException", Integer.valueOf(ApiResultCode.TokenExpired.getValue())), new BridgeErrorCase("network-timeout", "Network Timeout", "Throw NVHttpResponseException with NetworkTimeout.", "NVHttpResponseException", Integer.valueOf(ApiResultCode.NetworkTimeout.getValue())), new BridgeErrorCase("illegal-argument", "Illegal Argument", "Throw IllegalArgumentException through the bridge.", "IllegalArgumentException", null), new BridgeErrorCase("unknown-runtime", "Unknown Runtime", "Throw IllegalStateException through the bridge.", "IllegalStateException", null)});
}
