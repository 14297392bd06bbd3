/*
 * Adapts a single Kotlin two-argument function type to many small jobs, picking the job by the
 * kind fixed at construction. Kinds 0 and 1 compare values: kind 0 reports whether two SizeInfo
 * values differ in width or height, and kind 1 hands two item lists to ListComparison.diff along
 * with a fresh kind-0 instance. Kind 4 builds a StringPair from a DeviceDetails read off its
 * second argument. Each remaining kind writes its second argument into one field of its first and
 * returns Unit. The last four branches first create any missing nested holder on a Target.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FieldUpdater implements Function2 {
    /**
     * Chooses the branch invoke runs. Values 0 to 28 have their own case, and any other value
     * falls into the default branch.
     */
    public final int kind;

    public FieldUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These start as null so that a null source object yields null in the result instead of a
        // value left over from elsewhere.
        String str = null;
        List list = null;
        switch (this.kind) {
            case 0:
                SizeInfo sizeInfo = (SizeInfo) obj;
                SizeInfo sizeInfo2 = (SizeInfo) obj2;
                // Widths are boxed, so a null side compares as null. For example, 100x50 against
                // 100x60 gives widthChanged false, but the heights differ, so the result is true.
                // Null against null gives false, and null against any SizeInfo gives true.
                boolean widthChanged = !Intrinsics.areEqual(sizeInfo != null ? Integer.valueOf(sizeInfo.width) : null, sizeInfo2 != null ? Integer.valueOf(sizeInfo2.width) : null);
                return widthChanged || !Intrinsics.areEqual(sizeInfo != null ? Integer.valueOf(sizeInfo.height) : null, sizeInfo2 != null ? Integer.valueOf(sizeInfo2.height) : null);
            case 1:
                ItemList itemList = (ItemList) obj;
                ItemList itemList2 = (ItemList) obj2;
                List items = itemList != null ? itemList.items : null;
                if (itemList2 != null) {
                    list = itemList2.items;
                }
                // The list stays null when its ItemList is null. A new kind-0 updater goes with
                // the lists to diff.
                return ListComparison.diff(items, list, new FieldUpdater(0));
            case 2:
                ((StringPair) obj).first = (String) obj2;
                return Unit.INSTANCE;
            case 3:
                ((StringPair) obj).second = (String) obj2;
                return Unit.INSTANCE;
            case 4:
                // The first argument is ignored here. A null DeviceDetails in source.a yields a
                // pair of two nulls.
                n13 source = (n13) obj2;
                DeviceDetails deviceInfo = (DeviceDetails) source.a;
                String name = deviceInfo != null ? deviceInfo.name : null;
                if (deviceInfo != null) {
                    str = deviceInfo.code;
                }
                return new StringPair(name, str);
            case 5:
                ((ConfigPayload) obj).networkType = (String) obj2;
                return Unit.INSTANCE;
            case 6:
                ((ConfigPayload) obj).batteryLevel = (Integer) obj2;
                return Unit.INSTANCE;
            case 7:
                ((ConfigPayload) obj).errorCode = (Integer) obj2;
                return Unit.INSTANCE;
            case 8:
                ((ConfigPayload) obj).enabled = (Boolean) obj2;
                return Unit.INSTANCE;
            case 9:
                ((ConfigPayload) obj).sessionId = (Integer) obj2;
                return Unit.INSTANCE;
            case 10:
                ((ConfigPayload) obj).appVersion = (String) obj2;
                return Unit.INSTANCE;
            case 11:
                ((ConfigPayload) obj).deviceModel = (String) obj2;
                return Unit.INSTANCE;
            case 12:
                ((ConfigPayload) obj).startTime = (Long) obj2;
                return Unit.INSTANCE;
            case 13:
                ((ConfigPayload) obj).endTime = (Long) obj2;
                return Unit.INSTANCE;
            case 14:
                ((DeviceRtmpStreamState) obj).url = (String) obj2;
                return Unit.INSTANCE;
            case 15:
                ((DeviceRtmpStreamState) obj).startTime = (Long) obj2;
                return Unit.INSTANCE;
            case 16:
                ((DeviceRtmpStreamState) obj).endTime = (Long) obj2;
                return Unit.INSTANCE;
            case 17:
                ((DeviceRtmpStreamState) obj).state = (String) obj2;
                return Unit.INSTANCE;
            case 18:
                ((DeviceRtmpStreamState) obj).retries = (Integer) obj2;
                return Unit.INSTANCE;
            case 19:
                ((DeviceRtmpStreamState) obj).priority = (Integer) obj2;
                return Unit.INSTANCE;
            case 20:
                ((DeviceRtmpStreamState) obj).quality = (Integer) obj2;
                return Unit.INSTANCE;
            case 21:
                ((DeviceRtmpStreamState) obj).active = (Boolean) obj2;
                return Unit.INSTANCE;
            case 22:
                ((DeviceRtmpStreamState) obj).id = (String) obj2;
                return Unit.INSTANCE;
            case 23:
                ((DeviceRtmpStreamState) obj).port = (Integer) obj2;
                return Unit.INSTANCE;
            case 24:
                ((DeviceRtmpStreamState) obj).secure = (Boolean) obj2;
                return Unit.INSTANCE;
            case 25:
                ((DeviceRtmpStreamState) obj).host = (String) obj2;
                return Unit.INSTANCE;
            case 26:
                Target target = (Target) obj;
                Boolean enabled = (Boolean) obj2;
                ExtraSettings extras = target.extras;
                if (extras == null) {
                    // When extras is missing, a new one is made with these constructor arguments.
                    // An existing extras and toggle are kept, so only enabled changes.
                    extras = new ExtraSettings(null, null, null, 7);
                }
                ToggleValue toggle = extras.toggle;
                if (toggle == null) {
                    toggle = new ToggleValue(null);
                }
                toggle.enabled = enabled;
                // Writing back attaches any holder created above. For holders that already existed
                // it reassigns the same object.
                extras.toggle = toggle;
                target.extras = extras;
                return Unit.INSTANCE;
            case 27:
                Target target2 = (Target) obj;
                BoxValue boxValue = (BoxValue) obj2;
                BoxSettings valueBox = target2.valueBox;
                if (valueBox == null) {
                    // A missing valueBox is created before its value is set. An existing one keeps
                    // its other contents.
                    valueBox = new BoxSettings(31, null);
                }
                valueBox.value = boxValue;
                target2.valueBox = valueBox;
                return Unit.INSTANCE;
            case 28:
                Target target3 = (Target) obj;
                String colorTemperature = (String) obj2;
                DeviceLightSettings light = target3.light;
                if (light == null) {
                    // A new light starts with all-null settings. Only colorTemperature is filled,
                    // so brightness stays null until kind 29 sets it.
                    light = new DeviceLightSettings(null, null, null);
                }
                light.colorTemperature = colorTemperature;
                target3.light = light;
                return Unit.INSTANCE;
            // Handles kind 29 and any kind not matched above by setting brightness, creating light
            // if it is absent.
            default:
                Target target4 = (Target) obj;
                Integer brightness = (Integer) obj2;
                DeviceLightSettings light2 = target4.light;
                if (light2 == null) {
                    light2 = new DeviceLightSettings(null, null, null);
                }
                light2.brightness = brightness;
                target4.light = light2;
                return Unit.INSTANCE;
        }
    }
}
