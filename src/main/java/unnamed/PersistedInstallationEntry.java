/*
 * An immutable record of one installation's stored state: identifier, registration status, auth
 * and refresh tokens, token lifetime and creation time in seconds, and an error text. Changes go
 * through toBuilder, which copies every field into a PersistedInstallationEntryBuilder so a caller
 * can alter some fields and build a new entry. equals and hashCode cover the same seven fields, so
 * entries with equal contents match as map keys.
 */
package unnamed;

public final class PersistedInstallationEntry {
    public static final int SCHEMA_VERSION;
    public final String authToken;
    public final long expiresInSecs;
    public final String fisError;
    public final String firebaseInstallationId;
    public final String refreshToken;
    public final RegistrationStatus registrationStatus;
    public final long tokenCreationEpochInSecs;

    static {
        SCHEMA_VERSION = 0;
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder();
        // Each long assignment is paired with its own initBits bit: 2 for tokenCreationEpochInSecs
        // and 1 for expiresInSecs. The status is set to ATTEMPT_MIGRATION through the setter.
        builder.tokenCreationEpochInSecs = 0;
        builder.initBits |= 2;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0;
        builder.initBits |= 1;
        builder.build();
    }

    public PersistedInstallationEntry(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * True only for REGISTERED; every other status, including ATTEMPT_MIGRATION, gives false.
     */
    public final boolean isRegistered() {
        return this.registrationStatus == RegistrationStatus.REGISTERED;
    }

    public final PersistedInstallationEntryBuilder toBuilder() {
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder();
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.registrationStatus = this.registrationStatus;
        builder.authToken = this.authToken;
        builder.refreshToken = this.refreshToken;
        builder.expiresInSecs = this.expiresInSecs;
        builder.tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        builder.fisError = this.fisError;
        // 3 is 1|2, marking both long fields as already set, because this method assigns them
        // directly.
        builder.initBits = 3;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry that = (PersistedInstallationEntry) object;
            String str = this.firebaseInstallationId;
            String str2 = that.firebaseInstallationId;
            if (str == null ? str2 == null : str.equals(str2)) {
                if (this.registrationStatus.equals(that.registrationStatus)) {
                    str = this.authToken;
                    str2 = that.authToken;
                    if (str == null ? str2 == null : str.equals(str2)) {
                        str = this.refreshToken;
                        str2 = that.refreshToken;
                        if (str == null ? str2 == null : str.equals(str2)) {
                            if (this.expiresInSecs == that.expiresInSecs && this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs) {
                                str = this.fisError;
                                str2 = that.fisError;
                                if (str == null ? str2 == null : str.equals(str2)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.firebaseInstallationId;
        int hash = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003 ^ this.registrationStatus.hashCode()) * 1000003;
        hash = (hash ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003;
        hash = (hash ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003;
        hash = ((hash ^ (int) (this.expiresInSecs ^ (this.expiresInSecs >>> 32))) * 1000003 ^ (int) (this.tokenCreationEpochInSecs ^ (this.tokenCreationEpochInSecs >>> 32))) * 1000003;
        String str2 = this.fisError;
        return hash ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        stringBuilder.append(this.firebaseInstallationId);
        stringBuilder.append(", registrationStatus=");
        stringBuilder.append(this.registrationStatus);
        stringBuilder.append(", authToken=");
        stringBuilder.append(this.authToken);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", expiresInSecs=");
        stringBuilder.append(this.expiresInSecs);
        stringBuilder.append(", tokenCreationEpochInSecs=");
        stringBuilder.append(this.tokenCreationEpochInSecs);
        stringBuilder.append(", fisError=");
        return StringFormat.finish(stringBuilder, this.fisError, "}");
    }
}
