/*
 * Immutable ReportSession holding one session's report data: generator, identifiers, start and end
 * times, crash flag, app, user, os, device, events and generator type. equals and hashCode cover
 * all twelve fields, and nullable fields count as equal when both are null. toBuilder copies every
 * field into a CrashSessionBuilder so that an altered copy can be made.
 */
package unnamed;

import java.util.List;

public final class CrashSession extends ReportSession {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * Boxed so it can be null; equals and hashCode treat null as a value of its own.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final SessionApp app;
    public final SessionUser user;
    public final SessionOs os;
    public final SessionDevice device;
    public final List events;
    public final int generatorType;


    /**
     * Stores the arguments without checks; generator, identifier and app must be non-null because
     * equals and hashCode call methods on them directly, while the other reference fields may be
     * null.
     */
    public CrashSession(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, SessionApp app, SessionUser user, SessionOs os, SessionDevice device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Session{");
        sb.append("generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        sb.append(this.generatorType);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportSession) {
            CrashSession other = (CrashSession) ((ReportSession) obj);
            String sessionId = this.appQualitySessionId;
            // A nullable field compares with equals when this side is non-null, and otherwise
            // requires the other side to be null as well.
            if (this.generator.equals(other.generator) && this.identifier.equals(other.identifier) && (sessionId != null ? sessionId.equals(other.appQualitySessionId) : other.appQualitySessionId == null) && this.startedAt == other.startedAt) {
                Long ended = this.endedAt;
                Long otherEnded = other.endedAt;
                SessionUser sessionUser = this.user;
                SessionOs sessionOs = this.os;
                SessionDevice sessionDevice = this.device;
                List eventList = this.events;
                if ((ended != null ? ended.equals(otherEnded) : otherEnded == null) && this.crashed == other.crashed && this.app.equals(other.app) && (sessionUser != null ? sessionUser.equals(other.user) : other.user == null) && (sessionOs != null ? sessionOs.equals(other.os) : other.os == null) && (sessionDevice != null ? sessionDevice.equals(other.device) : other.device == null) && (eventList != null ? eventList.equals(other.events) : other.events == null) && this.generatorType == other.generatorType) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003, in the
        // same field order that equals uses.
        int hash = ((this.generator.hashCode() ^ 1000003) * 1000003 ^ this.identifier.hashCode()) * 1000003;
        hash = (hash ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode())) * 1000003;
        long started = this.startedAt;
        // The long is folded by XORing its high and low halves; for example startedAt = 2^32 + 5
        // gives (2^32 + 5) ^ 1, whose low int is 4.
        hash = (hash ^ (int) (started >>> 32 ^ started)) * 1000003;
        hash = (hash ^ (this.endedAt == null ? 0 : this.endedAt.hashCode())) * 1000003;
        // Booleans hash to 1231 or 1237, the same values as Boolean.hashCode.
        hash = (hash ^ (this.crashed ? 1231 : 1237)) * 1000003;
        hash = (hash ^ this.app.hashCode()) * 1000003;
        hash = (hash ^ (this.user == null ? 0 : this.user.hashCode())) * 1000003;
        hash = (hash ^ (this.os == null ? 0 : this.os.hashCode())) * 1000003;
        hash = (hash ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
        hash = (hash ^ (this.events == null ? 0 : this.events.hashCode())) * 1000003;
        // The last field is XORed in without a final multiply.
        return this.generatorType ^ hash;
    }

    @Override
    public final CrashSessionBuilder toBuilder() {
        // The builder receives the same references, including the events list, so the builder and
        // this session share that list.
        CrashSessionBuilder builder = new CrashSessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        // marks the primitive fields as set
        builder.setFlags = 7;
        return builder;
    }
}
