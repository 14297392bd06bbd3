/*
 * Carries sixteen optional settings, fourteen Strings and two Booleans, as a kotlinx.serialization
 * class. The bit-mask constructor keeps each argument only when its bit in seen1 is set, so a
 * property missing from the input reads as null. equals, hashCode and toString are each written
 * out property by property in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Deserialized SDK configuration in which every property is nullable; equals, hashCode and
 * toString all cover the same sixteen properties. configureSDK decodes it from the Flutter side's JSON
 * and merges it over the current configuration (ConfigMerger).
 */
@Serializable
public final class FKBridgeNetvueSdkConfigurations {
    /**
     * Supplies the serializer that the static serializer() method returns.
     */
    public static final FKBridgeNetvueSdkConfigurationsCompanion Companion = new FKBridgeNetvueSdkConfigurationsCompanion();
    /**
     * A field is null either when its bit in seen1 was clear or when the decoded value itself was
     * null. The two cases cannot be told apart afterwards.
     */
    public final String ucid;
    public final String localEndpoint;
    public final String localEndpointV2;
    public final String localApiEndpointV2;
    /**
     * Boolean rather than boolean, so "not given" (null) stays distinct from false.
     */
    public final Boolean enableDomainFallback;
    public final String domainRemoteUrl;
    public final String centralEndpoint;
    public final String centralEndpointV2;
    public final String centralEndpointV3;
    public final String sandboxFilesPath;
    public final String sandboxCachePath;
    public final String externalFilesPath;
    public final Boolean enableLifeCycleListener;
    public final String agoraRtsaAppId;
    public final String appName;
    /** Where crash feedback goes instead of the default endpoint; null for the default. */
    public final String crashFeedbackEndpoint;

    // Each bit of seen1 tells whether the matching property was present; absent ones stay null.
    public FKBridgeNetvueSdkConfigurations(int seen1, String ucid, String localEndpoint, String localEndpointV2,
            String localApiEndpointV2, Boolean enableDomainFallback, String domainRemoteUrl, String centralEndpoint,
            String centralEndpointV2, String centralEndpointV3, String sandboxFilesPath, String sandboxCachePath,
            String externalFilesPath, Boolean enableLifeCycleListener, String agoraRtsaAppId, String appName,
            String crashFeedbackEndpoint) {
        // Property number i, counted from 0 in declaration order, uses bit 1 << i. For example,
        // seen1 = 32769 (1 + 32768) keeps only ucid and crashFeedbackEndpoint and sets the other
        // fourteen to null, whatever arguments were passed.
        if ((seen1 & 1) == 0) {
            this.ucid = null;
        } else {
            this.ucid = ucid;
        }
        if ((seen1 & 2) == 0) {
            this.localEndpoint = null;
        } else {
            this.localEndpoint = localEndpoint;
        }
        if ((seen1 & 4) == 0) {
            this.localEndpointV2 = null;
        } else {
            this.localEndpointV2 = localEndpointV2;
        }
        if ((seen1 & 8) == 0) {
            this.localApiEndpointV2 = null;
        } else {
            this.localApiEndpointV2 = localApiEndpointV2;
        }
        if ((seen1 & 16) == 0) {
            this.enableDomainFallback = null;
        } else {
            this.enableDomainFallback = enableDomainFallback;
        }
        if ((seen1 & 32) == 0) {
            this.domainRemoteUrl = null;
        } else {
            this.domainRemoteUrl = domainRemoteUrl;
        }
        if ((seen1 & 64) == 0) {
            this.centralEndpoint = null;
        } else {
            this.centralEndpoint = centralEndpoint;
        }
        if ((seen1 & 128) == 0) {
            this.centralEndpointV2 = null;
        } else {
            this.centralEndpointV2 = centralEndpointV2;
        }
        if ((seen1 & 256) == 0) {
            this.centralEndpointV3 = null;
        } else {
            this.centralEndpointV3 = centralEndpointV3;
        }
        if ((seen1 & 512) == 0) {
            this.sandboxFilesPath = null;
        } else {
            this.sandboxFilesPath = sandboxFilesPath;
        }
        if ((seen1 & 1024) == 0) {
            this.sandboxCachePath = null;
        } else {
            this.sandboxCachePath = sandboxCachePath;
        }
        if ((seen1 & 2048) == 0) {
            this.externalFilesPath = null;
        } else {
            this.externalFilesPath = externalFilesPath;
        }
        if ((seen1 & 4096) == 0) {
            this.enableLifeCycleListener = null;
        } else {
            this.enableLifeCycleListener = enableLifeCycleListener;
        }
        if ((seen1 & 8192) == 0) {
            this.agoraRtsaAppId = null;
        } else {
            this.agoraRtsaAppId = agoraRtsaAppId;
        }
        if ((seen1 & 16384) == 0) {
            this.appName = null;
        } else {
            this.appName = appName;
        }
        // 32768 is bit 15, the last bit tested; any higher bits in seen1 have no effect here.
        if ((seen1 & 32768) == 0) {
            this.crashFeedbackEndpoint = null;
        } else {
            this.crashFeedbackEndpoint = crashFeedbackEndpoint;
        }
    }

    /**
     * Compares all sixteen properties in declaration order, and a null matches only another null.
     * Any property added to the class has to be added here and in hashCode, or the two will
     * disagree.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            // The class is final, so this instanceof check accepts only
            // FKBridgeNetvueSdkConfigurations itself.
            return true;
        } else if (!(other instanceof FKBridgeNetvueSdkConfigurations)) {
            return false;
        } else {
            FKBridgeNetvueSdkConfigurations that = (FKBridgeNetvueSdkConfigurations) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so the String and Boolean properties compare by value.
            if (!Intrinsics.areEqual(this.ucid, that.ucid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localEndpoint, that.localEndpoint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localEndpointV2, that.localEndpointV2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localApiEndpointV2, that.localApiEndpointV2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enableDomainFallback, that.enableDomainFallback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.domainRemoteUrl, that.domainRemoteUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.centralEndpoint, that.centralEndpoint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.centralEndpointV2, that.centralEndpointV2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.centralEndpointV3, that.centralEndpointV3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sandboxFilesPath, that.sandboxFilesPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sandboxCachePath, that.sandboxCachePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalFilesPath, that.externalFilesPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enableLifeCycleListener, that.enableLifeCycleListener)) {
                return false;
            } else if (!Intrinsics.areEqual(this.agoraRtsaAppId, that.agoraRtsaAppId)) {
                return false;
            } else {
                // The last two properties are joined with &&, which gives the same result as two
                // more else-if steps.
                return Intrinsics.areEqual(this.appName, that.appName)
                        && Intrinsics.areEqual(this.crashFeedbackEndpoint, that.crashFeedbackEndpoint);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Stays 0 when appName is null, just as every other null property adds 0 to this hash.
        int appNameHash = 0;
        String value = this.ucid;
        // Each step adds one property's hash and then multiplies by 31, so property order matters.
        // For example, an object with only ucid = "a" (hash 97) hashes to 97 * 31^15, wrapped to
        // int, and an all-null object hashes to 0.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.localEndpoint;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.localEndpointV2;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.localApiEndpointV2;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        Boolean flag = this.enableDomainFallback;
        // Boolean.hashCode is 1231 for true and 1237 for false, so true, false and null (which
        // adds 0) all contribute different values.
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        value = this.domainRemoteUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.centralEndpoint;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.centralEndpointV2;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.centralEndpointV3;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.sandboxFilesPath;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.sandboxCachePath;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.externalFilesPath;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        flag = this.enableLifeCycleListener;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        value = this.agoraRtsaAppId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.appName;
        if (value != null) {
            appNameHash = value.hashCode();
        }

        result = (result + appNameHash) * 31;
        value = this.crashFeedbackEndpoint;
        // The last property is added without a final multiplication by 31.
        return result + (value == null ? 0 : value.hashCode());
    }

    /** Its serializer (the companion's), typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static KSerializer<FKBridgeNetvueSdkConfigurations> serializer() {
        // Returns the same object as Companion.serializer(); the unchecked cast only narrows its
        // static type.
        return (KSerializer<FKBridgeNetvueSdkConfigurations>) Companion.serializer();
    }

    @Override
    public final String toString() {
        // String concatenation prints null properties as the text null. The result is a plain
        // listing, unlike ConnectionInfo and ModeStatusPair, whose toString emits JSON.
        return "FKBridgeNetvueSdkConfigurations(ucid=" + this.ucid + ", localEndpoint=" + this.localEndpoint
                + ", localEndpointV2=" + this.localEndpointV2 + ", localApiEndpointV2=" + this.localApiEndpointV2
                + ", enableDomainFallback=" + this.enableDomainFallback + ", domainRemoteUrl=" + this.domainRemoteUrl
                + ", centralEndpoint=" + this.centralEndpoint + ", centralEndpointV2=" + this.centralEndpointV2
                + ", centralEndpointV3=" + this.centralEndpointV3 + ", sandboxFilesPath=" + this.sandboxFilesPath
                + ", sandboxCachePath=" + this.sandboxCachePath + ", externalFilesPath=" + this.externalFilesPath
                + ", enableLifeCycleListener=" + this.enableLifeCycleListener + ", agoraRtsaAppId="
                + this.agoraRtsaAppId + ", appName=" + this.appName + ", crashFeedbackEndpoint=" + this.crashFeedbackEndpoint + ")";
    }
}
