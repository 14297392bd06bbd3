package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * A cloud service offered in the store: its key, display texts, prices and plans.
 * Serialized as "com.netviewtech.sdk.http.api.services.CloudServiceInfo" by CloudServiceInfoSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class CloudServiceInfo {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return CloudServiceInfoSerializer.INSTANCE;
        }
    }

    /**
     * Serializers of the elements that need one built: supportDevices (8) and plans (9) as lists,
     * iapGroupId (14) as a nullable map of group names to ids. Plans are kept as JSON elements.
     */
    public static final Lazy[] LAZY_SERIALIZERS;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        KSerializer string = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        LAZY_SERIALIZERS = new Lazy[15];
        LAZY_SERIALIZERS[8] = LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(string));
        LAZY_SERIALIZERS[9] = LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer()));
        LAZY_SERIALIZERS[14] = LazyKt.lazy(mode, () -> BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer(string, string)));
    }

    public final String key;
    public final String name;
    public final String cover;
    public final Integer trialDays;
    public final Integer minPrice;
    public final String summarize;
    public final String introductionPageUrl;
    public final String developerInfoUrl;
    public final List supportDevices;
    public final List plans;
    public final boolean isInAiSkillMarket;
    public final boolean needEventRecording;
    public final Integer version;
    public final int priority;
    public final java.util.Map iapGroupId;

    public CloudServiceInfo(String key, String name, String cover, Integer trialDays, Integer minPrice, String summarize, String introductionPageUrl, String developerInfoUrl, List supportDevices, List plans, boolean isInAiSkillMarket, boolean needEventRecording, Integer version, int priority, java.util.Map iapGroupId) {
        this.key = key;
        this.name = name;
        this.cover = cover;
        this.trialDays = trialDays;
        this.minPrice = minPrice;
        this.summarize = summarize;
        this.introductionPageUrl = introductionPageUrl;
        this.developerInfoUrl = developerInfoUrl;
        this.supportDevices = supportDevices;
        this.plans = plans;
        this.isInAiSkillMarket = isInAiSkillMarket;
        this.needEventRecording = needEventRecording;
        this.version = version;
        this.priority = priority;
        this.iapGroupId = iapGroupId;
    }

    /** Required fields only; the others take their defaults. */
    public CloudServiceInfo(String key, String cover, String introductionPageUrl, String developerInfoUrl, boolean isInAiSkillMarket, boolean needEventRecording, int priority) {
        this(key, null, cover, null, null, null, introductionPageUrl, developerInfoUrl, java.util.Collections.emptyList(), java.util.Collections.emptyList(), isInAiSkillMarket, needEventRecording, null, priority, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public CloudServiceInfo(int seen, String key, String name, String cover, Integer trialDays, Integer minPrice, String summarize, String introductionPageUrl, String developerInfoUrl, List supportDevices, List plans, boolean isInAiSkillMarket, boolean needEventRecording, Integer version, int priority, java.util.Map iapGroupId) {
        if ((seen & 0x2cc5) != 0x2cc5) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("key");
            if ((seen & 0x4) == 0) missing.add("cover");
            if ((seen & 0x40) == 0) missing.add("introductionPageUrl");
            if ((seen & 0x80) == 0) missing.add("developerInfoUrl");
            if ((seen & 0x400) == 0) missing.add("isInAiSkillMarket");
            if ((seen & 0x800) == 0) missing.add("needEventRecording");
            if ((seen & 0x2000) == 0) missing.add("priority");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.services.CloudServiceInfo");
        }
        this.key = key;
        this.name = (seen & 0x2) != 0 ? name : null;
        this.cover = cover;
        this.trialDays = (seen & 0x8) != 0 ? trialDays : null;
        this.minPrice = (seen & 0x10) != 0 ? minPrice : null;
        this.summarize = (seen & 0x20) != 0 ? summarize : null;
        this.introductionPageUrl = introductionPageUrl;
        this.developerInfoUrl = developerInfoUrl;
        this.supportDevices = (seen & 0x100) != 0 ? supportDevices : java.util.Collections.emptyList();
        this.plans = (seen & 0x200) != 0 ? plans : java.util.Collections.emptyList();
        this.isInAiSkillMarket = isInAiSkillMarket;
        this.needEventRecording = needEventRecording;
        this.version = (seen & 0x1000) != 0 ? version : null;
        this.priority = priority;
        this.iapGroupId = (seen & 0x4000) != 0 ? iapGroupId : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudServiceInfo)) {
            return false;
        }
        CloudServiceInfo other = (CloudServiceInfo) o;
        return Objects.equals(this.key, other.key)
                && Objects.equals(this.name, other.name)
                && Objects.equals(this.cover, other.cover)
                && Objects.equals(this.trialDays, other.trialDays)
                && Objects.equals(this.minPrice, other.minPrice)
                && Objects.equals(this.summarize, other.summarize)
                && Objects.equals(this.introductionPageUrl, other.introductionPageUrl)
                && Objects.equals(this.developerInfoUrl, other.developerInfoUrl)
                && Objects.equals(this.supportDevices, other.supportDevices)
                && Objects.equals(this.plans, other.plans)
                && this.isInAiSkillMarket == other.isInAiSkillMarket
                && this.needEventRecording == other.needEventRecording
                && Objects.equals(this.version, other.version)
                && this.priority == other.priority
                && Objects.equals(this.iapGroupId, other.iapGroupId);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.key);
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + Objects.hashCode(this.cover);
        result = result * 31 + Objects.hashCode(this.trialDays);
        result = result * 31 + Objects.hashCode(this.minPrice);
        result = result * 31 + Objects.hashCode(this.summarize);
        result = result * 31 + Objects.hashCode(this.introductionPageUrl);
        result = result * 31 + Objects.hashCode(this.developerInfoUrl);
        result = result * 31 + Objects.hashCode(this.supportDevices);
        result = result * 31 + Objects.hashCode(this.plans);
        result = result * 31 + Boolean.hashCode(this.isInAiSkillMarket);
        result = result * 31 + Boolean.hashCode(this.needEventRecording);
        result = result * 31 + Objects.hashCode(this.version);
        result = result * 31 + Integer.hashCode(this.priority);
        result = result * 31 + Objects.hashCode(this.iapGroupId);
        return result;
    }

    @Override
    public String toString() {
        return "CloudServiceInfo(key=" + this.key + ", name=" + this.name + ", cover=" + this.cover + ", trialDays=" + this.trialDays + ", minPrice=" + this.minPrice + ", summarize=" + this.summarize + ", introductionPageUrl=" + this.introductionPageUrl + ", developerInfoUrl=" + this.developerInfoUrl + ", supportDevices=" + this.supportDevices + ", plans=" + this.plans + ", isInAiSkillMarket=" + this.isInAiSkillMarket + ", needEventRecording=" + this.needEventRecording + ", version=" + this.version + ", priority=" + this.priority + ", iapGroupId=" + this.iapGroupId + ")";
    }
}
