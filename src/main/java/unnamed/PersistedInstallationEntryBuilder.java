package unnamed;

/**
 * Builds a PersistedInstallationEntry. initBits has bit 1 once expiresInSecs is set and bit 2 once
 * tokenCreationEpochInSecs is set; build needs both and a registration status.
 */
public final class PersistedInstallationEntryBuilder {
    public String firebaseInstallationId;
    public RegistrationStatus registrationStatus;
    public String authToken;
    public String refreshToken;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String fisError;
    public int initBits;

    public PersistedInstallationEntryBuilder setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.registrationStatus = registrationStatus;
        return this;
    }

    public PersistedInstallationEntry build() {
        if (initBits != 3 || registrationStatus == null) {
            StringBuilder missing = new StringBuilder();
            if (registrationStatus == null) {
                missing.append(" registrationStatus");
            }
            if ((initBits & 1) == 0) {
                missing.append(" expiresInSecs");
            }
            if ((initBits & 2) == 0) {
                missing.append(" tokenCreationEpochInSecs");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus, authToken, refreshToken,
                expiresInSecs, tokenCreationEpochInSecs, fisError);
    }
}
