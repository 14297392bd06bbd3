package unnamed;

import java.util.List;

/**
 * What a camera keeps for one attached use case: its session and use case configurations, its
 * stream settings and capture types, and whether it is active.
 */
public final class UseCaseAttachment {
    public SessionSetup sessionConfig;
    public CaseConfig useCaseConfig;
    public StreamSettings streamSettings;
    public List captureTypes;
    public boolean active;

    public UseCaseAttachment(SessionSetup sessionConfig, CaseConfig useCaseConfig, StreamSettings streamSettings, List captureTypes) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSettings = streamSettings;
        this.captureTypes = captureTypes;
    }
}
