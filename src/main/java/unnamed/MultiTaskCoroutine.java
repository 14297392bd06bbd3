package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Three bridge handlers chosen by kind, built as MultiTaskCoroutine(2, completion, kind). Kind 8 is
 * recapLink (nv_sdk_event_collection_manager): the "request" argument, a JSON recap-link request, is
 * sent on the IO dispatcher (ServiceRequestCoroutine case 8) and the reply's JSON returned. Kind 9 is
 * wifiBandFreq and kind 10 wifiSSID (nv_version_info): the frequency in MHz and the SSID of the Wi-Fi
 * network the phone is connected to, or null when it is on none (or the SSID is hidden from the app).
 */
public final class MultiTaskCoroutine extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public Object args;
    public int label;

    public MultiTaskCoroutine(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MultiTaskCoroutine task = new MultiTaskCoroutine(2, completion, this.kind);
        task.args = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /** The connected network's info; null with no context, no Wi-Fi service or no network. */
    private static WifiInfo connectionInfo() {
        Context context = ApplicationContextProvider.getContext();
        if (context == null) {
            return null;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            return null;
        }
        WifiInfo info = manager.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            return null;
        }
        return info;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 8: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        Map map = (Map) this.args;
                        String request = map != null ? (String) map.get("request") : null;
                        if (request == null || request.isEmpty()) {
                            throw new IllegalArgumentException("Request cannot be null!");
                        }
                        this.label = 1;
                        Object reply = BuildersKt.withContext(Dispatchers.getIO(), new ServiceRequestCoroutine(8, null, request), this);
                        if (reply == suspended) {
                            return suspended;
                        }
                        return reply;
                    }
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return result;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                WifiInfo info = connectionInfo();
                return info != null ? Integer.valueOf(info.getFrequency()) : null;
            }
            default: {
                ResultKt.throwOnFailure(result);
                WifiInfo info = connectionInfo();
                if (info == null) {
                    return null;
                }
                String ssid = info.getSSID();
                // Android quotes a UTF-8 SSID and answers "<unknown ssid>" when it hides the name.
                if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) {
                    return null;
                }
                if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                return ssid;
            }
        }
    }
}
