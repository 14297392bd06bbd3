/*
 * Static helpers for device records. They delete a file on a best-effort basis, classify a raw
 * device record into a generation, decode an ability JSON string into a DeviceAbility, map a model
 * to a category, and test whether a device is local or a shadow section is empty. The helpers
 * share no state and can be called in any order.
 */
package unnamed;

import java.io.File;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonKt;

public abstract class DeviceUtils {
    /**
     * A null path does nothing, and both the result of delete and any SecurityException are
     * ignored, so callers cannot tell whether the file is gone.
     */
    public static void deleteFileIfExists(String fileToRemove) {
        if (fileToRemove != null) {
            try {
                File file = new File(fileToRemove);
                if (file.exists()) {
                    file.delete();
                }
            } catch (SecurityException e) {
                // deletion is best-effort
            }
        }
    }

    /**
     * The checks run in order and the first match wins: optionalFlag TRUE (null or FALSE fall
     * through), then the model lookup, then requiredFlag with its version prefix, and otherwise
     * the third-generation value.
     */
    public static final DeviceGeneration getDeviceType(RawDeviceInfo device)
    {
        if (Intrinsics.areEqual(device.optionalFlag, Boolean.TRUE)) {
            return DeviceGeneration.A4x;
        }
        String model = device.getModel();
        String udid = device.serialNumber;
        if (Intrinsics.areEqual(DeviceModelMatcher.findModel(model, udid), DeviceModel.brandCam2)) {
            return DeviceGeneration.Netvue2ndGen;
        }
        if (device.requiredFlag) {
            String version = device.optionalValue;
            // The version must be longer than four characters, and its first four are parsed:
            // "4012.3" gives 4012 and the fifth-generation value; "3999.1", the exactly
            // four-character "4000", or a non-numeric prefix fall back to the fourth-generation
            // value.
            if (version != null && version.length() != 0 && version.length() > 4) {
                Integer number = StringsKt.toIntOrNull(StringsKt.take(version, 4));
                if (number != null && number.intValue() >= 4000) {
                    return DeviceGeneration.Netvue5thGen;
                }
            }
            return DeviceGeneration.Netvue4thGen;
        }
        return DeviceGeneration.Netvue3rdGen;
    }

    /**
     * A null json returns null silently, while an empty string or "null" in any letter case logs
     * "Invalid ability" at priority 6 and returns null.
     */
    public static final DeviceAbility parseAbility(String json, boolean rt320) {
        if (json != null) {
            if (json.length() != 0) {
                String lowerCase = json.toLowerCase(Locale.ROOT);
                if (!lowerCase.equals("null")) {
                    try {
                        Json jsonParser = JsonKt.Json(Json.Default, new LenientJsonConfig());
                        // Escaped quotes are unescaped before decoding, so text such as
                        // {\"rt0\":1} becomes {"rt0":1}.
                        String jsonString = StringsKt.replace(json, "\\\"", "\"", false);
                        AbilityMasks values = (AbilityMasks) jsonParser.decodeFromString((KSerializer) AbilityMasks.Companion.serializer(), jsonString);
                        Long rt0 = values.rt0;
                        // A missing rt value becomes 0, and intValue keeps only the low 32 bits of
                        // a larger Long.
                        int i = rt0 != null ? rt0.intValue() : 0;
                        Long rt1 = values.rt1;
                        int i2 = rt1 != null ? rt1.intValue() : 0;
                        Long rt2 = values.rt2;
                        int i3 = rt2 != null ? rt2.intValue() : 0;
                        return DeviceAbility.Companion.create(i, i2, i3, rt320);
                    } catch (Throwable th) {
                        AppHelper.logAt(6, null, "Failed to parse ability from json:'" + json + "', err:" + ExceptionsKt.stackTraceToString(th),
                                null);
                        return null;
                    }
                }
            }
            AppHelper.log("Invalid ability: " + json + '!', 6, null, null);
            return null;
        }
        return null;
    }

    /**
     * Tests run in order: the 29 battery models, the two doorbell models, pluglet, then
     * smartLight; any other model, null included, falls through to GenericCamera.
     */
    public static final DeviceCategory categorizeDevice(DeviceModel model) {
        DeviceModel[] batteryModels = new DeviceModel[29];
        batteryModels[0] = DeviceModel.vigilPlus;
        batteryModels[1] = DeviceModel.vigilPlus2;
        batteryModels[2] = DeviceModel.vigilPlus3;
        batteryModels[3] = DeviceModel.birdfy;
        batteryModels[4] = DeviceModel.birdfyCam;
        batteryModels[5] = DeviceModel.birdfyFeederMini;
        batteryModels[6] = DeviceModel.birdfyFeederMini2;
        batteryModels[7] = DeviceModel.birdfyNest;
        batteryModels[8] = DeviceModel.birdfyNestCyan;
        batteryModels[9] = DeviceModel.birdfyNestDuo;
        batteryModels[10] = DeviceModel.birdfyNestPolygon;
        batteryModels[11] = DeviceModel.birdfyHumFeederDuo;
        batteryModels[12] = DeviceModel.birdfyHumFeeder;
        batteryModels[13] = DeviceModel.birdfyHumFeederRuby;
        batteryModels[14] = DeviceModel.birdfyHumFeederPro;
        batteryModels[15] = DeviceModel.sentryPlus;
        batteryModels[16] = DeviceModel.birdfyFeederBamboo;
        batteryModels[17] = DeviceModel.birdfyFeederBambooMini;
        batteryModels[18] = DeviceModel.sentryPlus2;
        batteryModels[19] = DeviceModel.sentryPlus3;
        batteryModels[20] = DeviceModel.vuebellBattery;
        batteryModels[21] = DeviceModel.birdfyCameraCyan;
        batteryModels[22] = DeviceModel.birdfyFeeder2;
        batteryModels[23] = DeviceModel.birdfyFeeder2Pro;
        batteryModels[24] = DeviceModel.birdfyFeederMetal;
        batteryModels[25] = DeviceModel.birdfyFeederCyan;
        batteryModels[26] = DeviceModel.birdfyBath;
        batteryModels[27] = DeviceModel.birdfyFeederBambooA;
        batteryModels[28] = DeviceModel.birdfyFeederBambooAPro;
        if (CollectionsKt.listOf(batteryModels).contains(model)) {
            return DeviceCategory.BatteryCamera;
        }
        DeviceModel[] doorbellModels = new DeviceModel[2];
        doorbellModels[0] = DeviceModel.vuebell;
        doorbellModels[1] = DeviceModel.belle;
        if (CollectionsKt.listOf(doorbellModels).contains(model)) {
            return DeviceCategory.DoorbellCamera;
        }
        if (model != DeviceModel.pluglet) {
            if (model != DeviceModel.smartLight) {
                return DeviceCategory.GenericCamera;
            }
            return DeviceCategory.SmartLight;
        }
        return DeviceCategory.SmartPlug;
    }

    /**
     * A device that has no thing at the IoT cloud, so its shadow is never written: CHOSEN, an A4x device
     * (getDeviceType gives A4x to the records RequestValidator does not take as IoT devices).
     */
    public static boolean isLocal(DeviceInfo device) {
        return device.generation == DeviceGeneration.A4x;
    }

    /** Whether a shadow section holds no value at all. */
    public static boolean isEmpty(ErrorInfo section) {
        // True only when section equals an ErrorInfo whose constructor arguments are all null, so
        // the result depends on ErrorInfo.equals.
        return section.equals(new ErrorInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
    }
}
