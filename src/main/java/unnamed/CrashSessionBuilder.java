package unnamed;

import java.util.List;

/**
 * A CrashSession's values, copied out by CrashSession.toBuilder to be changed. setFlags has one bit for each
 * primitive value that is set: 1 startedAt, 2 crashed, 4 generatorType.
 */
public final class CrashSessionBuilder {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public SessionApp app;
    public SessionUser user;
    public SessionOs os;
    public SessionDevice device;
    public List events;
    public int generatorType;
    public int setFlags;
}
