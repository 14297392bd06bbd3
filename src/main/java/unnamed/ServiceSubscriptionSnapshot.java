/*
 * Immutable value describing a subscription service offering, built by the generated
 * kotlinx.serialization path. The constructor takes a presence bitmask and rejects input lacking
 * any of its 14 fields. equals, hashCode and toString each cover all 14 fields, and equals and
 * hashCode visit them in the same order. childSerializers holds lazily built serializers only at
 * the two list positions, with null elsewhere.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ServiceSubscriptionSnapshot {
    public static final ServiceSubscriptionSnapshotCompanion Companion = new ServiceSubscriptionSnapshotCompanion();
    public static final Lazy[] childSerializers;
    public final String cover;
    public final CloudServicePrice price;
    public final String name;
    public final String summarize;
    public final List supportDevices;
    public final String introductionPageUrl;
    public final Plan plan;
    public final List plans;
    public final String key;
    public final Boolean needEventRecording;
    public final int trialDays;
    public final int minPrice;
    public final int priority;
    public final int version;

    static {
        // PUBLICATION lets concurrent first accesses each build a serializer while one shared
        // value is kept.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slots follow constructor field order: 6 is supportDevices and 11 is plans, the two List
        // fields. ChildSerializerInitializer tags 24 and 25 select their builders.
        childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(lazyMode, new ChildSerializerInitializer(24)), null, null, null, null, LazyKt.lazy(lazyMode, new ChildSerializerInitializer(25)), null, null};
    }

    public ServiceSubscriptionSnapshot(int i, String str, int i2, CloudServicePrice cloudServicePrice, int i3, String str2, String str3, List list, int i4, String str4, int i5, Plan subscriptionPlan, List list2, String str5, Boolean bool) {
        // 16383 is 2^14 - 1, one bit per field, so every field is required. For example, i = 16382
        // lacks bit 0 (cover) and is passed to throwMissingFields with the descriptor.
        if (16383 != (i & 16383)) {
            DescriptorUtils.throwMissingFields(i, 16383, ServiceSubscriptionSnapshotSerializer.INSTANCE.getDescriptor());
            // Should throwMissingFields return, throw null raises NullPointerException, so no
            // snapshot is built with fields missing.
            throw null;
        }
        this.cover = str;
        this.trialDays = i2;
        this.price = cloudServicePrice;
        this.minPrice = i3;
        this.name = str2;
        this.summarize = str3;
        this.supportDevices = list;
        this.priority = i4;
        this.introductionPageUrl = str4;
        this.version = i5;
        this.plan = subscriptionPlan;
        this.plans = list2;
        this.key = str5;
        this.needEventRecording = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceSubscriptionSnapshot)) {
            return false;
        }
        ServiceSubscriptionSnapshot serviceSubscriptionSnapshot = (ServiceSubscriptionSnapshot) obj;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable
        // needEventRecording.
        if (!Intrinsics.areEqual(this.cover, serviceSubscriptionSnapshot.cover)) {
            return false;
        }
        if (this.trialDays != serviceSubscriptionSnapshot.trialDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, serviceSubscriptionSnapshot.price)) {
            return false;
        }
        if (this.minPrice != serviceSubscriptionSnapshot.minPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serviceSubscriptionSnapshot.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summarize, serviceSubscriptionSnapshot.summarize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportDevices, serviceSubscriptionSnapshot.supportDevices)) {
            return false;
        }
        if (this.priority != serviceSubscriptionSnapshot.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introductionPageUrl, serviceSubscriptionSnapshot.introductionPageUrl)) {
            return false;
        }
        if (this.version != serviceSubscriptionSnapshot.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, serviceSubscriptionSnapshot.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plans, serviceSubscriptionSnapshot.plans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, serviceSubscriptionSnapshot.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needEventRecording, serviceSubscriptionSnapshot.needEventRecording)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The running hash is built with multiplier 31 in equals order, starting from cover.
        // cover, price and plan are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int hashCode = this.price.hashCode() + HashCombiner.hashInt(this.trialDays, this.cover.hashCode() * 31, 31);
        int hashCode2 = (this.plan.hashCode() + HashCombiner.hashInt(this.version, StringFormat.hashString(HashCombiner.hashInt(this.priority, LogUtils.hashListCode(StringFormat.hashString(StringFormat.hashString(HashCombiner.hashInt(this.minPrice, hashCode * 31, 31), 31, this.name), 31, this.summarize), 31, this.supportDevices), 31), 31, this.introductionPageUrl), 31)) * 31;
        Boolean bool = this.needEventRecording;
        // needEventRecording is the only field checked for null, adding 0 when absent.
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        // plans and key are folded in last, then needEventRecording's hash is added.
        return StringFormat.hashString(LogUtils.hashListCode(hashCode2, 31, this.plans), 31, this.key) + i;
    }

    @Override
    public final String toString() {
        // The helper receives the opening label, cover, trialDays and the labels around it; later
        // appends follow field order.
        StringBuilder newStringBuilderM = LogUtils.newBuilderMixed(this.trialDays, "ServiceSubscriptionSnapshot(cover=", this.cover, ", trialDays=", ", price=");
        newStringBuilderM.append(this.price);
        newStringBuilderM.append(", minPrice=");
        newStringBuilderM.append(this.minPrice);
        newStringBuilderM.append(", name=");
        // Passes name, summarize and the labels around them in one helper call.
        StringFormat.appendPair(newStringBuilderM, this.name, ", summarize=", this.summarize, ", supportDevices=");
        newStringBuilderM.append(this.supportDevices);
        newStringBuilderM.append(", priority=");
        newStringBuilderM.append(this.priority);
        newStringBuilderM.append(", introductionPageUrl=");
        newStringBuilderM.append(this.introductionPageUrl);
        newStringBuilderM.append(", version=");
        newStringBuilderM.append(this.version);
        newStringBuilderM.append(", plan=");
        newStringBuilderM.append(this.plan);
        newStringBuilderM.append(", plans=");
        newStringBuilderM.append(this.plans);
        newStringBuilderM.append(", key=");
        newStringBuilderM.append(this.key);
        newStringBuilderM.append(", needEventRecording=");
        newStringBuilderM.append(this.needEventRecording);
        newStringBuilderM.append(')');
        return newStringBuilderM.toString();
    }
}
