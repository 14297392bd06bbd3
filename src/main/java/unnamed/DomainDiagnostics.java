/*
 * Immutable serializable record of domain settings and failures. It holds an enabled flag, a
 * remote URL, current and next domain suffixes, whitelist and blacklist lists, failure URLs per
 * domain, two HostConfig.Apex snapshots and recent failures. The mask constructor fills absent
 * fields with defaults; the other constructor stores every argument as given. equals, hashCode and
 * toString all walk the ten fields in declaration order, so a new field must be added to all three
 * and given a mask bit.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Serializable
public final class DomainDiagnostics {
    public static final DomainDiagnosticsCompanion Companion = new DomainDiagnosticsCompanion();
    /**
     * One entry per field in declaration order. Only the list and map fields, at indices 4, 5, 6
     * and 9, have lazily built serializers; the rest are null.
     */
    public static final Lazy[] childSerializers;
    public final boolean enabled;
    public final String remoteUrl;
    public final String currentDomainSuffix;
    public final String nextAvailableDomainSuffix;
    public final List remoteWhitelist;
    public final List blacklistedDomains;
    public final Map domainFailureUrls;
    public final HostConfig.Apex currentSnapshot;
    public final HostConfig.Apex hardcodedFallbackSnapshot;
    public final List recentFailures;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Whitelist and blacklist use string-list serializers. Failure URLs use a map from string
        // to string list.
        childSerializers = new Lazy[]{null, null, null, null, ModeLazies.create(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), ModeLazies.create(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), ModeLazies.create(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE))),
                null, null, ModeLazies.create(mode, new FailureSerializerSupplier(0))};
    }

    // Bits of v mark which fields were present; missing ones get their defaults
    public DomainDiagnostics(int v, boolean z, String s, String s1, String s2, List list0, List list1, Map map0, HostConfig.Apex ul30, HostConfig.Apex ul31, List list2) {
        HostConfig.Apex ul32;
        String s3;
        String s4;
        // Bits run 1, 2, 4 and up to 0x200 for the ten fields in declaration order. Example: v =
        // 0x11 takes enabled from z and remoteWhitelist from list0, and every other field gets its
        // default.
        if((v & 1) == 0) {
            // An absent enabled flag defaults to true, not false.
            this.enabled = true;
        }
        else {
            this.enabled = z;
        }
        if((v & 2) == 0) {
            s3 = null;
        }
        else {
            s3 = s;
        }
        this.remoteUrl = s3;
        if((v & 4) == 0) {
            s4 = null;
        }
        else {
            s4 = s1;
        }
        this.currentDomainSuffix = s4;
        this.nextAvailableDomainSuffix = (v & 8) == 0 ? null : s2;
        // Absent collections become empty placeholders instead of null. hashCode calls hashCode
        // directly on the map and on recentFailures.
        this.remoteWhitelist = (v & 16) == 0 ? NoItemsList.INSTANCE : list0;
        this.blacklistedDomains = (v & 0x20) == 0 ? NoItemsList.INSTANCE : list1;
        this.domainFailureUrls = (v & 0x40) == 0 ? NoEntriesMap.INSTANCE : map0;
        if((v & 0x80) == 0) {
            ul32 = null;
        }
        else {
            ul32 = ul30;
        }
        this.currentSnapshot = ul32;
        this.hardcodedFallbackSnapshot = (v & 0x100) == 0 ? null : ul31;
        this.recentFailures = (v & 0x200) == 0 ? NoItemsList.INSTANCE : list2;
    }

    /**
     * Stores each argument unchanged, with no defaults and no presence mask.
     */
    public DomainDiagnostics(boolean z, String s, String s1, String s2, List list0, List list1, LinkedHashMap map0, HostConfig.Apex ul30, HostConfig.Apex ul31, List list2) {
        this.enabled = z;
        this.remoteUrl = s;
        this.currentDomainSuffix = s1;
        this.nextAvailableDomainSuffix = s2;
        this.remoteWhitelist = list0;
        this.blacklistedDomains = list1;
        this.domainFailureUrls = map0;
        this.currentSnapshot = ul30;
        this.hardcodedFallbackSnapshot = ul31;
        this.recentFailures = list2;
    }

    @Override
    public final boolean equals(Object object0) {
        // Compares fields in declaration order with EqualityUtil.areEqual and returns false at the
        // first difference.
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof DomainDiagnostics)) {
            return false;
        }
        if(this.enabled != ((DomainDiagnostics)object0).enabled) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.remoteUrl, ((DomainDiagnostics)object0).remoteUrl)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.currentDomainSuffix, ((DomainDiagnostics)object0).currentDomainSuffix)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.nextAvailableDomainSuffix, ((DomainDiagnostics)object0).nextAvailableDomainSuffix)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.remoteWhitelist, ((DomainDiagnostics)object0).remoteWhitelist)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.blacklistedDomains, ((DomainDiagnostics)object0).blacklistedDomains)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.domainFailureUrls, ((DomainDiagnostics)object0).domainFailureUrls)) {
            return false;
        }
        if(!EqualityUtil.areEqual(this.currentSnapshot, ((DomainDiagnostics)object0).currentSnapshot)) {
            return false;
        }
        return EqualityUtil.areEqual(this.hardcodedFallbackSnapshot, ((DomainDiagnostics)object0).hardcodedFallbackSnapshot) ? EqualityUtil.areEqual(this.recentFailures, ((DomainDiagnostics)object0).recentFailures) : false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in which null strings and snapshots add 0. Example: enabled = true
        // starts at Boolean.hashCode(true) = 1231, and times 31 gives 38161.
        int v = Boolean.hashCode(this.enabled) * 31;
        int v1 = (v + (this.remoteUrl == null ? 0 : this.remoteUrl.hashCode())) * 31;
        int v2 = (v1 + (this.currentDomainSuffix == null ? 0 : this.currentDomainSuffix.hashCode())) * 31;
        // Folds in the whitelist and then the blacklist through Strings.mixHash, each with
        // multiplier 31.
        int v3 = Strings.mixHash(Strings.mixHash((v2 + (this.nextAvailableDomainSuffix == null ? 0 : this.nextAvailableDomainSuffix.hashCode())) * 31, 31, this.remoteWhitelist), 31, this.blacklistedDomains);
        int v4 = (this.domainFailureUrls.hashCode() + v3) * 31;
        int v5 = (v4 + (this.currentSnapshot == null ? 0 : this.currentSnapshot.hashCode())) * 31;
        int v6 = (v5 + (this.hardcodedFallbackSnapshot != null ? this.hardcodedFallbackSnapshot.hashCode() : 0)) * 31;
        return this.recentFailures.hashCode() + v6;
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        String s = this.remoteUrl;
        String s1 = this.currentDomainSuffix;
        String s2 = this.nextAvailableDomainSuffix;
        List list0 = this.remoteWhitelist;
        List list1 = this.blacklistedDomains;
        Map map0 = this.domainFailureUrls;
        HostConfig.Apex ul30 = this.currentSnapshot;
        HostConfig.Apex ul31 = this.hardcodedFallbackSnapshot;
        List list2 = this.recentFailures;
        StringBuilder stringBuilder0 = new StringBuilder("DomainDiagnostics(enabled=");
        stringBuilder0.append(z);
        stringBuilder0.append(", remoteUrl=");
        stringBuilder0.append(s);
        stringBuilder0.append(", currentDomainSuffix=");
        StringFormat.appendAll(stringBuilder0, s1, ", nextAvailableDomainSuffix=", s2, ", remoteWhitelist=");
        stringBuilder0.append(list0);
        stringBuilder0.append(", blacklistedDomains=");
        stringBuilder0.append(list1);
        stringBuilder0.append(", domainFailureUrls=");
        stringBuilder0.append(map0);
        stringBuilder0.append(", currentSnapshot=");
        stringBuilder0.append(ul30);
        stringBuilder0.append(", hardcodedFallbackSnapshot=");
        stringBuilder0.append(ul31);
        stringBuilder0.append(", recentFailures=");
        stringBuilder0.append(list2);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }
}
