/*
 * Static helpers for tracking a device's firmware update. They turn numeric upgrade states from a
 * Snapshot or a stored record into DeviceOtaStatus values, and choose the step list and the
 * percentage band for each step by generation and model. They also parse, compare and pick version
 * numbers. getProgressForState calls clampProgress for every in-progress step, and
 * getStepsForModel applies the same battery-camera-or-enabled test, so the step list and the bands
 * agree. The remaining methods are independent: argument and collection validators, an
 * SDK-initialized check, and PackageManager lookups for an intent handler and a manifest activity.
 */
package unnamed;

import kotlin.random.Random;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class UpdateStateUtils {
    /**
     * Used as the zero floor for progress and as the empty-length threshold in the string checks.
     */
    public static final int NONE = 0;

    /**
     * 在给定值范围内限制进度值
     * @param min        最小阈值
     * @param max        最大阈值
     * @param progress   当前进度值，null 表示未初始化
     * @return           clamped 后的进度值
     */
    public static final int clampProgress(int min, int max, Integer progress) {
        // Bounds are ordered first, so swapped arguments still work, and are then forced into 0 to
        // 99. As a result, clampProgress never returns 100 or more.
        int clampedMin = Math.max(NONE, Math.min(Math.min(min, max), 99));

        int clampedMax = Math.max(NONE, Math.min(Math.max(min, max), 99));

        // 生成更新值，或基于当前进度递增
        int updated;
        if (progress == null) {
            updated = clampedMin;
        } else {
            // nextInt(1, 3) excludes 3, so each call advances progress by 1 or 2.
            updated = progress + Random.Default.nextInt(1, 3);
        }

        // A progress below the band jumps up to its floor, and one above it is held at the
        // ceiling. For example, (31, 60, 10) gives 11 or 12, raised to 31, and (1, 30, 29) gives
        // 30 or 31, capped at 30.
        int result = Math.max(clampedMin, Math.min(updated, clampedMax));

        return result;
    }

    /**
     * A simpler banding than getProgressForState: Download occupies 0 to 30, Install 30 to 99, and
     * Success is fixed at 100.
     */
    public static final int calcProgress(DeviceOtaStatus state, Integer progress) {
        if (progress == null) {
            // With no prior progress, Install starts at 30 and Success is 100. Every other state,
            // including a null state, gives 0.
            if (state == DeviceOtaStatus.Idle || state == DeviceOtaStatus.Download) return 0;
            if (state == DeviceOtaStatus.Install) return 30;
            if (state == DeviceOtaStatus.Success) return 100;
            return 0;
        } else {
            if (state == DeviceOtaStatus.Idle) return 0;
            if (state == DeviceOtaStatus.Download) {
                int value = progress;
                // Steps of 1 or 2, capped at 30; for example, 29 becomes 30 either way.
                int delta = Random.Default.nextInt(1, 3);

                return Math.max(0, Math.min(value + delta, 30));
            }
            if (state == DeviceOtaStatus.Install) {
                int value = progress;
                // Install advances by 1 to 9 and is raised to at least 30, so a Download value of
                // 30 carries straight on into this band.
                int delta = kotlin.random.Random.Default.nextInt(1, 10);

                return Math.max(30, Math.min(value + delta, 99));
            }
            if (state == DeviceOtaStatus.Success) return 100;
            // States without a rule, such as Failed or Restart_1, keep the given progress
            // unchanged.
            return progress;
        }
    }

    /**
     * Returns null when either version is missing. Otherwise it is true only if the target's
     * number is strictly greater, so equal versions are not newer.
     */
    public static final Boolean isNewerVersion(Endpoint cachedVersion, Endpoint targetVersion) {
        if (cachedVersion == null || targetVersion == null) return null;
        return targetVersion.version > cachedVersion.version;
    }

    /**
     * 获取设备的进度标志
     * 根据设备的电池能力动态调整进度表
     *
     * @param state    设备的 OTA 状态
     * @param progress 基础进度值
     * @param modelInfo 模型详细信息
     * @param model    设备型号
     * @return 计算后的进度值
     */
    public static final int getProgressForState(DeviceOtaStatus state, Integer progress, DeviceAbility modelInfo, DeviceModel model) {
        // Battery cameras, and any model whose ability record is enabled, use a three-step band
        // table. All others use the six-step table in the else branch, matching the lists from
        // getStepsForModel.
        DeviceCategory category = DeviceUtils.categorizeDevice(model);
        DeviceCategory batteryCamera = DeviceCategory.BatteryCamera;
        if (category == batteryCamera || modelInfo != null && modelInfo.enabled) {
            if (state == DeviceOtaStatus.Idle) return 0;
            if (state == DeviceOtaStatus.Download) {
                // Each in-progress step maps to a band through clampProgress. A fresh step starts
                // at its floor, and later calls creep up by 1 or 2 until the band's ceiling.
                return clampProgress(
                        1,
                        30, progress
                );
            }
            if (state == DeviceOtaStatus.Install) {
                return clampProgress(
                        31,
                        60, progress
                );
            }
            if (state == DeviceOtaStatus.Success) return 100;
            if (state == DeviceOtaStatus.Failed) return 0;
            if (state == DeviceOtaStatus.Timeout) return 0;
            if (state == DeviceOtaStatus.Reboot) {
                return clampProgress(
                        61,
                        99, progress
                );
            }
            // Any other state, such as Check or Restart_1 in this table, keeps the given progress,
            // or 0 when there is none.
            if (progress != null) return progress;
            return 0;
        } else {
            // Six bands: Download 1 to 25, Restart_1 26 to 50, Install 51 to 70, Restart_2 71 to
            // 80, Check 81 to 90 and Reboot 91 to 99.
            if (state == DeviceOtaStatus.Idle) return 0;
            if (state == DeviceOtaStatus.Download) {
                return clampProgress(
                        1,
                        25, progress
                );
            }
            if (state == DeviceOtaStatus.Restart_1) {
                return clampProgress(
                        26,
                        50, progress
                );
            }
            if (state == DeviceOtaStatus.Install) {
                return clampProgress(
                        51,
                        70, progress
                );
            }
            if (state == DeviceOtaStatus.Restart_2) {
                return clampProgress(
                        71,
                        80, progress
                );
            }
            if (state == DeviceOtaStatus.Check) {
                return clampProgress(
                        81,
                        90, progress
                );
            }
            if (state == DeviceOtaStatus.Success) return 100;
            if (state == DeviceOtaStatus.Failed) return 0;
            if (state == DeviceOtaStatus.Timeout) return 0;
            if (state == DeviceOtaStatus.Reboot) {
                return clampProgress(
                        91,
                        99, progress
                );
            }
            if (progress != null) return progress;
            return 0;
        }
    }

    public static final List getStepsForModel(DeviceGeneration gen, DeviceModel model, DeviceAbility modelInfo) {
        // The first two generations get six steps, unless the model is a battery camera or its
        // ability is enabled, in which case they get Download, Install and Reboot. Each list
        // follows the same order as the progress bands in getProgressForState.
        if (gen == DeviceGeneration.Netvue4thGen || gen == DeviceGeneration.Netvue5thGen) {
            return DeviceUtils.categorizeDevice(model) != DeviceCategory.BatteryCamera && (modelInfo == null || !modelInfo.enabled) ? CollectionsKt.listOf(new DeviceOtaStatus[]{
                    DeviceOtaStatus.Download,
                    DeviceOtaStatus.Restart_1,
                    DeviceOtaStatus.Install,
                    DeviceOtaStatus.Restart_2,
                    DeviceOtaStatus.Check,
                    DeviceOtaStatus.Reboot}) : CollectionsKt.listOf(new DeviceOtaStatus[]{
                    DeviceOtaStatus.Download,
                    DeviceOtaStatus.Install,
                    DeviceOtaStatus.Reboot});
        } else if (gen == DeviceGeneration.A4x) {
            // The A4x generation has only Download and Install, and any other generation,
            // including null, gets an empty list.
            return CollectionsKt.listOf(new DeviceOtaStatus[]{DeviceOtaStatus.Download, DeviceOtaStatus.Install});
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * True only if the VIEW intent for the uri resolves to at least one activity and every
     * resolved activity is the named class in this app's own package. Any other handler makes it
     * return false at once.
     */
    public static final boolean isCustomTabAvailable(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = null;
        if (pm != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(uri));
            // GET_RESOLVED_FILTER asks the PackageManager to include the matching intent filter in
            // each ResolveInfo.
            activities = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        }
        if (activities != null) {
            boolean result = false;
            for (ResolveInfo info : activities) {
                ActivityInfo activityInfo = info.activityInfo;
                if (Intrinsics.areEqual(activityInfo.name, "com.facebook.CustomTabActivity") &&
                        Intrinsics.areEqual(activityInfo.packageName, context.getPackageName())) {
                    result = true;
                } else {
                    return false;
                }
            }
            return result;
        }
        return false;
    }

    /**
     * Never throws when the activity is missing. It only warns, through Log.w or ErrorLogHelper depending
     * on assertionsEnabled.
     */
    public static final void warnIfActivityMissing(Context context, boolean assertionsEnabled) {
        ActivityInfo fbActivity = null;
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            ComponentName placeholderName = new ComponentName(context, "com.facebook.FacebookActivity");
            try {
                fbActivity = pm.getActivityInfo(placeholderName, 1);
            } catch (PackageManager.NameNotFoundException exception) {
                fbActivity = null;
            }
        }
        // A null PackageManager leaves fbActivity null and so produces the same warning as a
        // missing activity.
        if (fbActivity == null) {
            if (!assertionsEnabled) {
                Log.w(
                    "osb",
                    "FacebookActivity is not declared in the AndroidManifest.xml. If you are using the facebook-common module or dependent modules please add com.facebook.FacebookActivity to your AndroidManifest.xml file. See https://developers.facebook.com/docs/android/getting-started for more info.");
                return;
            }
            ErrorLogHelper.warn(
                "FacebookActivity is not declared in the AndroidManifest.xml. If you are using the facebook-common module or dependent modules please add com.facebook.FacebookActivity to your AndroidManifest.xml file. See https://developers.facebook.com/docs/android/getting-started for more info."
            );
        }
    }

    /**
     * Returns true for the six in-progress steps Download, Restart_1, Install, Restart_2, Check
     * and Reboot, and false for any other state, such as Idle, Success, Failed or Timeout. A null
     * state gives null.
     */
    public static final Boolean isFinalState(DeviceOtaStatus state) {
        if (state == null) return null;
        return state.equals(DeviceOtaStatus.Download) || state.equals(DeviceOtaStatus.Restart_1) || state.equals(DeviceOtaStatus.Install) || state.equals(DeviceOtaStatus.Restart_2) || state.equals(DeviceOtaStatus.Check) || state.equals(DeviceOtaStatus.Reboot);
    }

    public static final void requireNotEmpty(String object, String fieldName) {
        // Empty means length 0; a null string is not tested here and fails on the length call.
        if (object.length() > NONE) return;
        Preconditions.fail(Strings.join("Argument '", fieldName, "' cannot be empty"));
    }

    /**
     * A null element is reported first, through Checks.nullValue, and ends the method. The
     * emptiness check therefore runs only when no element is null, which includes an empty
     * collection.
     */
    public static final void validateRequests(java.util.Collection requests) {
        Iterator iterator = requests.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                Checks.nullValue("Container 'requests' cannot contain null values");
                return;
            }
        }
        if (!requests.isEmpty()) return;
        Preconditions.fail("Container 'requests' cannot be empty");
    }

    public static final void requireNotNullOrEmpty(String object, String fieldName) {
        // Unlike requireNotEmpty, this accepts null input and reports it with the same message as
        // an empty string.
        if (object != null && object.length() > NONE) return;
        Preconditions.fail(Strings.join("Argument '", fieldName, "' cannot be null or empty"));
    }

    public static final void requireSdkInitialized() {
        // When SdkContext.initialized reads false, this throws ErrorMessageException directly
        // rather than going through Preconditions.
        if (SdkContext.initialized.get()) return;
        throw new ErrorMessageException(
                "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first."
        );
    }

    public static final Endpoint parseVersion(String versionString) {
        // Null, empty and any string shorter than 4 characters give null.
        if (versionString == null || versionString.length() == NONE || versionString.length() < 4) return null;
        // 按 "." 拆分，空段记为 0
        Iterable parts = StringsKt.split(versionString, new String[]{"."}, false, 0);
        ArrayList numbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            // Each non-empty part must be decimal digits, because Integer.parseInt throws
            // NumberFormatException otherwise. For example, "1..3" gives the parts 1, 0 and 3.
            numbers.add(Integer.valueOf(part.length() == 0 ? 0 : Integer.parseInt(part)));
        }

        // 逐段按 acc * 1000 + value 合并为一个整数
        Iterator iterator = numbers.iterator();
        if (iterator.hasNext()) {
            Object acc = iterator.next();
            while (iterator.hasNext()) {
                int value = ((Number) iterator.next()).intValue();
                // Parts combine as base-1000 digits, so "1.2.3" becomes (1 * 1000 + 2) * 1000 + 3
                // = 1002003.
                acc = ((Number) acc).intValue() * 1000 + value;
            }
            // The raw string fills both string arguments of the Endpoint.
            return new Endpoint(versionString, ((Number) acc).intValue(), versionString);
        }

        Assertions.failUnsupported("Empty collection can't be reduced.");
        return null;
    }

    public static final Endpoint parseShortVersion(String versionString) {
        if (versionString == null || versionString.length() == NONE || versionString.length() < 4)
            return null;
        // Only the first four characters are parsed, so "2105abc" gives 2105 and "0123" gives 123,
        // whose string form becomes the third argument. A non-digit among those four throws
        // NumberFormatException.
        int encoded = Integer.parseInt(StringsKt.take(versionString, 4));
        return new Endpoint(versionString, encoded, Integer.toString(encoded));
    }

    /**
     * Picks the lowest candidate version from the parsed ranges and versionRangeMax. Without a
     * current version, every parsed range counts. With one, only ranges strictly above it count,
     * and if nothing qualifies, versionRangeMax is returned even when it is null.
     */
    public static final Endpoint selectVersion(
            String versionString,
            Endpoint mainBundleVersion,
            Endpoint versionRangeMax,
            List net5VersionRanges
    ) {
        if (mainBundleVersion == null) {
            ArrayList candidates;
            if (versionRangeMax == null) {
                // When net5VersionRanges is null there are no candidates and null is returned,
                // even if versionRangeMax is set.
                if (net5VersionRanges != null) {
                    candidates = new ArrayList<>();
                    Iterator iterator = net5VersionRanges.iterator();
                    while (iterator.hasNext()) {
                        Endpoint version = parseShortVersion(((VersionItem) iterator.next()).version);
                        if (version != null) {
                            candidates.add(version);
                        }
                    }
                } else {
                    candidates = null;
                }
            } else if (net5VersionRanges != null) {
                ArrayList parsed = new ArrayList<>();
                Iterator iterator = net5VersionRanges.iterator();
                while (iterator.hasNext()) {
                    Endpoint version = parseShortVersion(((VersionItem) iterator.next()).version);
                    if (version != null) {
                        parsed.add(version);
                    }
                }
                // versionRangeMax joins the list unfiltered, as the last candidate.
                candidates = new ArrayList<>(CollectionsKt.plus(parsed, versionRangeMax));
            } else {
                candidates = null;
            }
            if (candidates == null) {
                return null;
            }
            // 取版本号最小的候选
            Endpoint lowest = null;
            Iterator iterator = candidates.iterator();
            // Ties keep the earlier candidate because the comparison is strict; an empty candidate
            // list leaves lowest null.
            if (iterator.hasNext()) {
                lowest = (Endpoint) iterator.next();
                while (iterator.hasNext()) {
                    Endpoint next = (Endpoint) iterator.next();
                    if (lowest.version > next.version) {
                        lowest = next;
                    }
                }
            }
            return lowest;
        }

        // 只保留高于当前版本的候选
        int current = mainBundleVersion.version;
        // Example: with current 2100, ranges "2050", "2105" and "2110", and a versionRangeMax of
        // 2200, 2050 is dropped and 2105 is returned.
        ArrayList candidates;
        if (versionRangeMax == null) {
            if (net5VersionRanges != null) {
                candidates = new ArrayList<>();
                Iterator iterator = net5VersionRanges.iterator();
                while (iterator.hasNext()) {
                    Endpoint version = parseShortVersion(((VersionItem) iterator.next()).version);
                    if (version != null && current < version.version) {
                        candidates.add(version);
                    }
                }
            } else {
                candidates = null;
            }
        } else if (net5VersionRanges != null) {
            ArrayList parsed = new ArrayList<>();
            Iterator iterator = net5VersionRanges.iterator();
            while (iterator.hasNext()) {
                Endpoint version = parseShortVersion(((VersionItem) iterator.next()).version);
                if (version != null && current < version.version) {
                    parsed.add(version);
                }
            }
            // versionRangeMax is appended without the above-current filter, so it competes
            // whatever its number.
            candidates = new ArrayList<>(CollectionsKt.plus(parsed, versionRangeMax));
        } else {
            candidates = null;
        }
        if (candidates != null) {
            Endpoint lowest = null;
            Iterator iterator = candidates.iterator();
            if (iterator.hasNext()) {
                lowest = (Endpoint) iterator.next();
                while (iterator.hasNext()) {
                    Endpoint next = (Endpoint) iterator.next();
                    if (lowest.version > next.version) {
                        lowest = next;
                    }
                }
            }
            if (lowest != null) {
                return lowest;
            }
        }
        // Reached when net5VersionRanges is null, or when versionRangeMax is null and no range is
        // above current, so the result may be null.
        return versionRangeMax;
    }

    public static final DeviceOtaStatus mapStatusToState(Snapshot status) {
        SnapshotPair pair = status.pair;
        ErrorInfo primary = pair.desired;
        Integer id;
        // The desired side's upgradeState takes priority. The reported side is used only when
        // desired is null or has no state, and the result is null when neither has one.
        if (primary == null || (id = primary.upgradeState) == null) {
            ErrorInfo fallback = pair.reported;
            if (fallback != null) {
                id = fallback.upgradeState;
            } else {
                id = null;
            }
        }
        if (id == null) {
            return null;
        }
        // Codes 0 to 6 map to Idle, Download, Restart_1, Install, Restart_2, Check and Reboot.
        // Codes -1, -2 and -3 all map to Failed, and any other code gives null.
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id == 5) {
                                return DeviceOtaStatus.Check;
                            }
                            if (id == 6) {
                                return DeviceOtaStatus.Reboot;
                            }
                            if (id != -1) {
                                if (id != -2) {
                                    if (id != -3) {
                                        return null;
                                    }
                                    return DeviceOtaStatus.Failed;
                                }
                                return DeviceOtaStatus.Failed;
                            }
                            return DeviceOtaStatus.Failed;
                        }
                        return DeviceOtaStatus.Restart_2;
                    }
                    return DeviceOtaStatus.Install;
                }
                return DeviceOtaStatus.Restart_1;
            }
            return DeviceOtaStatus.Download;
        }
        return DeviceOtaStatus.Idle;
    }

    public static final DeviceOtaStatus mapDbToState(ModelState state) {
        Integer status = state.status;
        // A record whose status is not exactly 1, including null, reads as Idle regardless of its
        // step.
        if (status == null || status != 1) {
            return DeviceOtaStatus.Idle;
        }
        Integer step = state.otaStatus;
        // otaStatus values 0 to 5 map to Idle, Download, Install, Success, Failed and Timeout;
        // null or any other value gives Idle.
        if (step != null) {
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            if (step != 4) {
                                if (step != 5) {
                                    return DeviceOtaStatus.Idle;
                                }
                                return DeviceOtaStatus.Timeout;
                            }
                            return DeviceOtaStatus.Failed;
                        }
                        return DeviceOtaStatus.Success;
                    }
                    return DeviceOtaStatus.Install;
                }
                return DeviceOtaStatus.Download;
            }
            return DeviceOtaStatus.Idle;
        }
        return DeviceOtaStatus.Idle;
    }

    public static final DeviceOtaFailReason mapStatusToError(Snapshot status) {
        SnapshotPair pair = status.pair;
        ErrorInfo primary = pair.desired;
        Integer id;
        // Looks up the code the same way as mapStatusToState, desired before reported.
        if (primary == null || (id = primary.upgradeState) == null) {
            ErrorInfo fallback = pair.reported;
            if (fallback != null) {
                id = fallback.upgradeState;
            } else {
                id = null;
            }
        }
        // Only the three failure codes carry a reason: -1 is Unknown, -2 is NetworkError and -3 is
        // LowPower. Every other code, or a missing one, gives null.
        if (id != null) {
            if (id == -1) {
                return DeviceOtaFailReason.Unknown;
            } else if (id == -2) {
                return DeviceOtaFailReason.NetworkError;
            } else if (id == -3) {
                return DeviceOtaFailReason.LowPower;
            }
            return null;
        }
        return null;
    }
}
