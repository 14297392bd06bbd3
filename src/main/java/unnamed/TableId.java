package unnamed;

/**
 * The PIDs that MPEG-TS (ISO/IEC 13818-1) and DVB (EN 300 468) reserve for their tables: packets on
 * these PIDs carry tables, not elementary streams. getValue() is the PID.
 */
public enum TableId {
    PAT(0x00),
    CAT(0x01),
    TSDT(0x02),
    EIT_ST(0x12),
    RST_ST(0x13),
    TDT_TOT_ST(0x14);

    private final int value;

    TableId(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
