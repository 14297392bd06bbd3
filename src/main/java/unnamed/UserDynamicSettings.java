package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * Settings the server sends a user at run time: recap and highlights pages, user settings, survey and rating prompts, the yearly recap and the timezone; each may be absent.
 * Serialized as "com.netviewtech.sdk.http.api.users.UserDynamicSettings" by UserDynamicSettingsSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class UserDynamicSettings {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return UserDynamicSettingsSerializer.INSTANCE;
    }

    /** Where kotlinx.serialization (and ktor's body()) finds the serializer. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return UserDynamicSettingsSerializer.INSTANCE;
        }
    }

    public final String recapUrl;
    public final String highlightsUrl;
    public final UserSettingsData settings;
    public final NpsConfig npsConfig;
    public final RateConfig rateConfig;
    public final YearlyRecap yearlyRecap;
    public final String timezone;

    public UserDynamicSettings(String recapUrl, String highlightsUrl, UserSettingsData settings, NpsConfig npsConfig, RateConfig rateConfig, YearlyRecap yearlyRecap, String timezone) {
        this.recapUrl = recapUrl;
        this.highlightsUrl = highlightsUrl;
        this.settings = settings;
        this.npsConfig = npsConfig;
        this.rateConfig = rateConfig;
        this.yearlyRecap = yearlyRecap;
        this.timezone = timezone;
    }

    /** Required fields only; the others take their defaults. */
    public UserDynamicSettings() {
        this(null, null, null, null, null, null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public UserDynamicSettings(int seen, String recapUrl, String highlightsUrl, UserSettingsData settings, NpsConfig npsConfig, RateConfig rateConfig, YearlyRecap yearlyRecap, String timezone) {
        this.recapUrl = (seen & 0x1) != 0 ? recapUrl : null;
        this.highlightsUrl = (seen & 0x2) != 0 ? highlightsUrl : null;
        this.settings = (seen & 0x4) != 0 ? settings : null;
        this.npsConfig = (seen & 0x8) != 0 ? npsConfig : null;
        this.rateConfig = (seen & 0x10) != 0 ? rateConfig : null;
        this.yearlyRecap = (seen & 0x20) != 0 ? yearlyRecap : null;
        this.timezone = (seen & 0x40) != 0 ? timezone : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserDynamicSettings)) {
            return false;
        }
        UserDynamicSettings other = (UserDynamicSettings) o;
        return Objects.equals(this.recapUrl, other.recapUrl)
                && Objects.equals(this.highlightsUrl, other.highlightsUrl)
                && Objects.equals(this.settings, other.settings)
                && Objects.equals(this.npsConfig, other.npsConfig)
                && Objects.equals(this.rateConfig, other.rateConfig)
                && Objects.equals(this.yearlyRecap, other.yearlyRecap)
                && Objects.equals(this.timezone, other.timezone);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.recapUrl);
        result = result * 31 + Objects.hashCode(this.highlightsUrl);
        result = result * 31 + Objects.hashCode(this.settings);
        result = result * 31 + Objects.hashCode(this.npsConfig);
        result = result * 31 + Objects.hashCode(this.rateConfig);
        result = result * 31 + Objects.hashCode(this.yearlyRecap);
        result = result * 31 + Objects.hashCode(this.timezone);
        return result;
    }

    @Override
    public String toString() {
        return "UserDynamicSettings(recapUrl=" + this.recapUrl + ", highlightsUrl=" + this.highlightsUrl + ", settings=" + this.settings + ", npsConfig=" + this.npsConfig + ", rateConfig=" + this.rateConfig + ", yearlyRecap=" + this.yearlyRecap + ", timezone=" + this.timezone + ")";
    }
}
