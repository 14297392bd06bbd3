package unnamed;

/**
 * What a payload reader is attached with: the program number, the track id it starts from and the
 * step between track ids (TransportSectionReader passes the pid, or 21, and 8192).
 */
public final class SectionInit {
    public final int programNumber;
    public final int firstTrackId;
    public final int trackIdIncrement;

    public SectionInit(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.programNumber = programNumber;
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }
}
