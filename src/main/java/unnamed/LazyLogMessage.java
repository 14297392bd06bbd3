/*
 * Log message built only when invoke is called. The constructor that is used fixes mode, which
 * picks one of three formats: a device list summary, an invalid-arguments note, or a refresh error
 * with its exception. payload and value hold data of a different type in each mode.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class LazyLogMessage implements Function0 {
    public final Object payload;
    public final int mode;
    public final Serializable value;
    public final boolean refresh;

    /**
     * Mode 0: payload is the request, and value is the text placed before the list of serial
     * numbers.
     */
    public LazyLogMessage(DeviceListRequest deviceListRequest, boolean z, String str) {
        this.mode = 0;
        this.payload = deviceListRequest;
        this.refresh = z;
        this.value = str;
    }

    @Override 
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DeviceListRequest deviceListRequest = (DeviceListRequest) this.payload;
                Iterable<RawDeviceInfo> iterable = deviceListRequest.devices;
                // Presized to the iterable's size, or to 10 when the size is not known.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RawDeviceInfo deviceInfo4 : iterable) {
                    arrayList.add(deviceInfo4.serialNumber);
                }
                // Example: source sync, refresh true, value "ok " and devices A and B give "[sync]
                // refresh:true, ok data:[A, B]"; no separator is added before data.
                return "[" + deviceListRequest.source + "] refresh:" + this.refresh + ", " + ((String) this.value) + "data:" + arrayList;
            case 1:
                return LogUtils.buildMessage("Invalid args: sn=", (String) this.value, ", properties:", (String) this.payload, ", refresh:").append(this.refresh)
                        .toString();
            default:
                BindingError bindingError = (BindingError) this.payload;
                return "refresh:" + this.refresh + ", error(" + ErrorResultsKt.toErrorResultString(bindingError) + "): " + Throwables.describe((Exception) this.value);
        }
    }

    /**
     * Mode 2: payload is the binding error, and value is the exception that is described.
     */
    public LazyLogMessage(boolean z, BindingError bindingError, Exception exc) {
        this.mode = 2;
        this.refresh = z;
        this.payload = bindingError;
        this.value = exc;
    }

    /**
     * Mode 1: value is the serial number, and payload is the properties text.
     */
    public LazyLogMessage(String str, String str2, boolean z) {
        this.mode = 1;
        this.value = str;
        this.payload = str2;
        this.refresh = z;
    }
}
