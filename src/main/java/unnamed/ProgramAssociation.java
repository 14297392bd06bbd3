package unnamed;

/** One program of a transport stream's PAT: the PID its PMT is sent on. */
public final class ProgramAssociation {
    public final Integer pmtPid;

    public ProgramAssociation(Integer pmtPid) {
        this.pmtPid = pmtPid;
    }

    @Override
    public String toString() {
        return "ProgramAssociation(pmtPid=" + this.pmtPid + ")";
    }
}
