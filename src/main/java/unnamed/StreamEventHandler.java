/*
 * Handles a stream start event for a known device. It copies the event's codec list into
 * CodecEntry objects and builds a StreamReport from the event fields. If the device's service is a
 * CloudDeviceService for the same device id, it stores the event's error code on that service.
 * Events for unknown device ids do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class StreamEventHandler implements StreamEventListener {

    @Override
    public final void handle(final StreamEvent event) {
        DeviceInfo device = (DeviceInfo) DeviceManager.devices.get(event.deviceId);
        // Unknown device ids are ignored without any logging.
        if (device != null) {
            String deviceId = event.deviceId;
            boolean startSuccess = event.startSuccess;
            int errorCode = event.errorCode;
            int networkQuality = event.networkQuality;
            int supportedResolutions = event.supportedResolutions;
            Iterable<CodecInfo> supportedCodecs = event.supportedCodecs;

            // Pre-sized to the codec collection's size, or to 10 if that size cannot be known.
            ArrayList<CodecEntry> p5sInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supportedCodecs, 10));
            for (CodecInfo it : supportedCodecs) {
                String codec = it.codec;
                String info = it.info;
                // CodecEntry takes info first and codec second.
                CodecEntry info1 = new CodecEntry(info, codec);
                p5sInfos.add(info1);
            }
            new StreamReport(deviceId, startSuccess, errorCode, networkQuality, supportedResolutions, p5sInfos);
            DeviceService service = device.service;
            if(service instanceof CloudDeviceService) {
                CloudDeviceService cloudClient = (CloudDeviceService) service;
                // areEqual handles null ids, and a service bound to a different device leaves
                // resultCode unchanged.
                if(Intrinsics.areEqual(cloudClient.deviceId, deviceId)) {
                    cloudClient.resultCode = errorCode;
                }
            }
        }

    }
}
