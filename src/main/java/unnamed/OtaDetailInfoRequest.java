/*
 * Keeps the cached OTA detail record of one device channel current. On construction it joins its
 * owner's session set; afterwards each input handler reads cachedValue, combines it with the input
 * and passes a fresh record to update. isDifferent decides which changes matter by comparing the
 * history and steps lists, selected top-level fields and fields of both version endpoints, and
 * canOverwrite refuses every pair. cleanup repeats version selection against the owned list, and
 * load restores a record from JSON.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.collections.EmptyList;

/**
 * Session for the OTA detail property. It merges four input kinds (initial config, status
 * snapshot, range info, model-state event) into one OtaDetailInfo. Each handler builds a new
 * record and replaces the old one with update; it never mutates the stored record.
 */
public final class OtaDetailInfoRequest extends TrackedSession implements DeviceStateSink, CommandHandler, StatusFieldProvider, EventListener {

    public final DeviceChannel host;

    public OtaDetailInfoRequest(DeviceChannel host, OwnerRegistry scheduler) {
        super(DevicePropertyKey.OtaDetailInfo, host, 5000L, scheduler);
        this.host = host;
        // When an owner registry is present the session adds itself to its sessionSet; with none
        // it stays unregistered.
        OwnerRegistry registry = this.owner;
        if (registry != null) {
            registry.sessionSet.add(this);
        }
    }

    @Override
    public final boolean isDifferent(Object oldObj, Object newObj) {
        OtaDetailInfo oldVal = (OtaDetailInfo) oldObj;
        OtaDetailInfo newVal = (OtaDetailInfo) newObj;
        // Returns true at the first part found to differ; null records on either side are passed
        // through as null values for Objects3 to compare.
        if (Objects3.listsDiffer(oldVal != null ? oldVal.history : null, newVal != null ? newVal.history : null)) {
            return true;
        }
        if (Objects3.listsDiffer(oldVal != null ? oldVal.steps : null, newVal != null ? newVal.steps : null)) {
            return true;
        }
        // These six getters are applied to whole records, the next three to the currentVersion
        // endpoints, and the last three to the latestVersion endpoints.
        List fields = CollectionsKt.listOf(new ConfigBlock[]{
            new SettingFieldGetter(7),
            new SettingFieldGetter(12),
            new SettingFieldGetter(13),
            new SettingFieldGetter(14),
            new SettingFieldGetter(15),
            new SettingFieldGetter(16)
        });
        if (Objects3.fieldsDiffer(oldVal, newVal, fields)) {
            return true;
        }
        List currentFields = CollectionsKt.listOf(new ConfigBlock[]{
            new SettingFieldGetter(17),
            new SettingFieldGetter(18),
            new SettingFieldGetter(8)
        });
        if (Objects3.fieldsDiffer(oldVal != null ? oldVal.currentVersion : null, newVal != null ? newVal.currentVersion : null, currentFields)) {
            return true;
        }
        List latestFields = CollectionsKt.listOf(new ConfigBlock[]{
            new SettingFieldGetter(9),
            new SettingFieldGetter(10),
            new SettingFieldGetter(11)
        });
        return Objects3.fieldsDiffer(oldVal != null ? oldVal.latestVersion : null, newVal != null ? newVal.latestVersion : null, latestFields);
    }

    @Override
    public final boolean canOverwrite(Object oldObj, Object newObj) {
        OtaDetailInfo oldVal = (OtaDetailInfo) oldObj;
        OtaDetailInfo newVal = (OtaDetailInfo) newObj;
        // Returns false whatever the two records are.
        return false;
    }

    @Override
    public final void applyInitial(String type, DeviceConfig2 data, DevicePropertyParserContext context) {
        Endpoint parsedLatest;
        Endpoint parsedCurrent;
        type.getClass();
        OtaDetailInfo existing = (OtaDetailInfo) this.cachedValue;
        Endpoint currentVersion = existing != null ? existing.currentVersion : null;
        // Initial config applies only while no current version is cached; once one is known this
        // handler does nothing.
        if (currentVersion == null) {
            // existing.currentVersion is null here, so the current version is always parsed from
            // data.region.
            if (existing == null || (parsedCurrent = existing.currentVersion) == null) {
                parsedCurrent = UpdateStateUtils.parseVersion(data.region);
            }
            // A cached latest version takes priority over the one parsed from data.token.
            if (existing == null || (parsedLatest = existing.latestVersion) == null) {
                parsedLatest = UpdateStateUtils.parseVersion(data.token);
            }
            // No update when both versions equal the cached ones, for example when nothing is
            // cached and both parse to null.
            if (!(Intrinsics.areEqual(parsedCurrent, existing != null ? existing.currentVersion : null) && Intrinsics.areEqual(parsedLatest, existing != null ? existing.latestVersion : null))) {
                Boolean updated;
                // With both versions known, an update is available when latest is higher, e.g.
                // current 105 and latest 112 give true; otherwise the cached flag is kept.
                if (parsedCurrent == null || parsedLatest == null) {
                    updated = existing != null ? existing.updateAvailable : null;
                } else {
                    updated = parsedLatest.version > parsedCurrent.version;
                }
                DeviceOtaStatus status = existing != null ? existing.status : null;
                int progress = UpdateStateUtils.calcProgress(existing != null ? existing.status : null, existing != null ? existing.progress : null);
                List steps = existing != null ? existing.steps : null;
                if (steps == null) {
                    // Steps are derived from the channel generation, model and ability only when
                    // no cached list exists.
                    steps = UpdateStateUtils.getStepsForModel((DeviceGeneration) this.host.generation, context.deviceModel, context.ability);
                }
                Boolean statusCheckNeeded = existing != null ? existing.enabled : null;
                Boolean history = existing != null ? existing.finished : null;
                List historyEntries = existing != null ? existing.history : null;
                if (historyEntries == null) {
                    historyEntries = EmptyList.INSTANCE;
                }
                // The failure reason, ninth argument, is cleared to null, while cached history is
                // carried over.
                OtaDetailInfo newRecord = new OtaDetailInfo(steps, parsedCurrent, parsedLatest, status, Integer.valueOf(progress), statusCheckNeeded, updated, history, null, historyEntries);
                update(newRecord);
            }
        }
    }

    @Override
    public final void updateStateFromRequest(String type, Snapshot data, DevicePropertyParserContext context) {
        type.getClass();
        DeviceAbility ability = context.ability;
        DeviceModel deviceModel = context.deviceModel;
        OtaDetailInfo old = (OtaDetailInfo) this.cachedValue;
        // Status comes from the snapshot and falls back to the cached status when none can be
        // mapped.
        DeviceOtaStatus status = UpdateStateUtils.mapStatusToState(data);
        if (status == null) {
            status = old != null ? old.status : null;
        }
        SnapshotPair payload = data.pair;
        ErrorInfo primary = payload.desired;
        String rawVersion;
        // The desired ROM version wins; the reported one is read only when desired is absent or
        // has no version.
        if (primary == null || (rawVersion = primary.romVersion) == null) {
            ErrorInfo secondary = payload.reported;
            rawVersion = secondary != null ? secondary.romVersion : null;
        }
        Endpoint parsedVersion = UpdateStateUtils.parseShortVersion(rawVersion);
        // An unparseable version keeps the cached current version instead of clearing it.
        if (parsedVersion == null) {
            parsedVersion = old != null ? old.currentVersion : null;
        }
        // The target version is chosen from the parsed current version, the cached latest version
        // and the owned list.
        Endpoint selected = UpdateStateUtils.selectVersion(type, parsedVersion, old != null ? old.latestVersion : null, getOwnedList());
        int progress = UpdateStateUtils.getProgressForState(status, old != null ? old.progress : null, ability, deviceModel);
        List steps = old != null ? old.steps : null;
        if (steps == null) {
            steps = UpdateStateUtils.getStepsForModel((DeviceGeneration) this.host.generation, deviceModel, ability);
        }
        Boolean enabled = old != null ? old.enabled : null;
        // A missing enabled flag becomes false.
        boolean enabledFlag = enabled != null ? enabled : false;
        Boolean updateAvailable = UpdateStateUtils.isNewerVersion(parsedVersion, selected);
        // The status decides finished first; the cached value is used only when the status gives
        // none.
        Boolean finished = UpdateStateUtils.isFinalState(status);
        if (finished == null) {
            finished = old != null ? old.finished : null;
        }
        DeviceOtaFailReason failReason = UpdateStateUtils.mapStatusToError(data);
        // History is reset to empty here, whereas applyInitial and onEvent keep the cached list.
        List history = EmptyList.INSTANCE;
        OtaDetailInfo newRecord = new OtaDetailInfo(steps, parsedVersion, selected, status, Integer.valueOf(progress), Boolean.valueOf(enabledFlag), updateAvailable, finished, failReason, history);
        update(newRecord);
    }

    @Override
    public final void applyRange(String type, RawDeviceInfo data, DevicePropertyParserContext context) {
        Endpoint storedCurrent;
        type.getClass();
        DeviceModel deviceModel = context.deviceModel;
        DeviceAbility ability = context.ability;
        Boolean restricted = data.optionalFlag;
        // Types accepted by isExcludedName go to onEvent instead, so this handler covers the rest.
        if (Intrinsics.areEqual(restricted, Boolean.TRUE) || StreamUtils.isExcludedName(type)) {
            return;
        }
        OtaDetailInfo old = (OtaDetailInfo) this.cachedValue;
        Endpoint rangeVersion = UpdateStateUtils.parseShortVersion(data.currentFirmware);
        // Missing versions count as 0: an unparseable report with a cached 120 keeps the cached
        // endpoint, and equal numbers take the reported one.
        int oldVer = old != null && (storedCurrent = old.currentVersion) != null ? storedCurrent.version : 0;
        int rangeVer = rangeVersion != null ? rangeVersion.version : 0;
        // a reported version older than the stored one does not replace it
        if (oldVer > rangeVer) {
            rangeVersion = old != null ? old.currentVersion : null;
        }
        Endpoint parsedLatest2 = UpdateStateUtils.parseShortVersion(data.newestFirmware);
        // A missing newest firmware keeps the cached latest version.
        if (parsedLatest2 == null) {
            parsedLatest2 = old != null ? old.latestVersion : null;
        }
        Endpoint selected = UpdateStateUtils.selectVersion(type, rangeVersion, parsedLatest2, getOwnedList());
        DeviceOtaStatus status = old != null ? old.status : null;
        int progress = UpdateStateUtils.getProgressForState(status, old != null ? old.progress : null, ability, deviceModel);
        List steps = old != null ? old.steps : null;
        if (steps == null) {
            steps = UpdateStateUtils.getStepsForModel((DeviceGeneration) this.host.generation, deviceModel, ability);
        }
        Boolean enabled = old != null ? old.enabled : null;
        boolean enabledFlag = enabled != null ? enabled : false;
        Boolean updateAvailable = UpdateStateUtils.isNewerVersion(rangeVersion, selected);
        // Here the cached finished value wins and the status is consulted only when none is
        // cached, the reverse of updateStateFromRequest.
        Boolean finished = old != null ? old.finished : null;
        if (finished == null) {
            finished = UpdateStateUtils.isFinalState(status);
        }
        // The cached failure reason is kept, but history is reset to empty.
        DeviceOtaFailReason failReason = old != null ? old.failReason : null;
        List history = EmptyList.INSTANCE;
        OtaDetailInfo newRecord = new OtaDetailInfo(steps, rangeVersion, selected, status, Integer.valueOf(progress), Boolean.valueOf(enabledFlag), updateAvailable, finished, failReason, history);
        update(newRecord);
    }

    /**
     * Handles only types that isExcludedName accepts. It also needs non-empty version text, a
     * state code, and both source and target ids; otherwise it returns.
     * CHOSEN: the A4x status fields are read in their declared order (target firmware, in-progress
     * code, transferred and total size), as the checks are.
     */
    @Override
    public final void onEvent(String type, ModelState data, DevicePropertyParserContext context) {
        Endpoint parsedLatest;
        List steps;
        List history;
        Integer stateCode = data.inProgress;
        String versionRaw = data.targetFirmware;
        type.getClass();
        if (!StreamUtils.isExcludedName(type) || versionRaw == null || versionRaw.length() == 0 || stateCode == null || data.transferredSize == null || data.totalSize == null) {
            return;
        }
        OtaDetailInfo existing = (OtaDetailInfo) this.cachedValue;
        // Status comes from the event, falling back to the cached one.
        DeviceOtaStatus status = UpdateStateUtils.mapDbToState(data);
        if (status == null) {
            status = existing != null ? existing.status : null;
        }
        // A cached latest version is kept; the event's target firmware is parsed only when none is
        // cached.
        if (existing == null || (parsedLatest = existing.latestVersion) == null) {
            parsedLatest = UpdateStateUtils.parseVersion(versionRaw);
        }
        int calcProgress = UpdateStateUtils.calcProgress(status, existing != null ? existing.progress : null);
        Object companion = OtaDetailInfo.Companion;
        steps = existing != null ? existing.steps : null;
        if (steps == null) {
            steps = UpdateStateUtils.getStepsForModel((DeviceGeneration) this.host.generation, context.deviceModel, context.ability);
        }
        // Current version, enabled and updateAvailable are copied unchanged from the cache.
        Endpoint currentVersion = existing != null ? existing.currentVersion : null;
        Boolean enabled = existing != null ? existing.enabled : null;
        Boolean updateAvailable = existing != null ? existing.updateAvailable : null;
        // state code 1 marks the update as finished
        boolean terminal = false;
        if (stateCode != null && stateCode == 1) {
            terminal = true;
        }
        // Any state code other than 1, e.g. 0 or 2, sets finished to false and overrides the
        // cached value.
        Boolean shouldPoll = terminal;
        history = existing != null ? existing.history : null;
        if (history == null) {
            history = EmptyList.INSTANCE;
        }
        // The failure reason is cleared to null, while cached history is kept.
        OtaDetailInfo newRecord = new OtaDetailInfo(steps, currentVersion, parsedLatest, status, Integer.valueOf(calcProgress), enabled, updateAvailable, shouldPoll, null, history);
        update(newRecord);
    }

    @Override
    public final void attachSignals(String key, Snapshot snapshot, DevicePropertyParserContext context) {
        // Only a null key throws; the snapshot is otherwise ignored.
        key.getClass();
    }

    @Override
    public final ConfigBlock createFetcher() {
        // The fetcher is a ValueWriter given this session and the value 10.
        return new ValueWriter(this, 10);
    }

    @Override
    public final Object load(JsonElement data) {
        data.getClass();
        // Any failure, such as a non-object element or fields the serializer rejects, yields null
        // instead of an exception.
        try {
            Json format = Json.Default;
            JsonObject snapshot = JsonElementKt.getJsonObject(data);
            format.getClass();
            return (OtaDetailInfo) format.decodeFromJsonElement((KSerializer) OtaDetailInfo.Companion.serializer(), snapshot);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public final boolean isAcceptable(int code) {
        // Every code is accepted.
        return true;
    }

    @Override
    public final void cleanup() {
        OtaDetailInfo existing = (OtaDetailInfo) this.cachedValue;
        if (existing == null) {
            return;
        }
        Endpoint latest = existing.latestVersion;
        // Without an owned list there is nothing to select a version against, so the record stays
        // as it is.
        List ownedList = getOwnedList();
        if (ownedList == null) {
            return;
        }
        Endpoint current = existing.currentVersion;
        if (current == null || latest == null) {
            return;
        }
        // The session's own name plays the part of the type argument that the handlers pass.
        Endpoint selected = UpdateStateUtils.selectVersion(this.name, current, latest, ownedList);
        // An unchanged selection leaves the record untouched, which avoids a needless update.
        if (selected == null || (latest != null && selected.version == latest.version)) {
            return;
        }
        // Enabled falls back to false and finished to the status-derived value, and history is
        // reset to empty.
        OtaDetailInfo newRecord = new OtaDetailInfo(existing.steps, current, selected, existing.status, existing.progress, existing.enabled != null ? existing.enabled : false, UpdateStateUtils.isNewerVersion(current, selected), existing.finished != null ? existing.finished : UpdateStateUtils.isFinalState(existing.status), existing.failReason, EmptyList.INSTANCE);
        update(newRecord);
    }
}
