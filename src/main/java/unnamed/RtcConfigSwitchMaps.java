package unnamed;

/* Ordinal-to-case tables used by switch statements over these enums. */
public abstract class RtcConfigSwitchMaps {
    /**
     * Each array is indexed by ordinal() and sized from values().length, so every ordinal fits. It
     * holds the case number, and 0 sends a switch to its default branch.
     */
    public static final int[] $SwitchMap$unnamed$RtcpMuxMode;
    public static final int[] $SwitchMap$unnamed$BundleMode;
    public static final int[] $SwitchMap$unnamed$IceTransportMode;
    public static final int[] $SwitchMap$unnamed$CertificateKeyType;
    public static final int[] $SwitchMap$unnamed$TcpCandidateMode;
    public static final int[] $SwitchMap$unnamed$GatheringMode;

    static {
        // A missing constant at runtime leaves its slot at 0.
        int[] rtcpMuxCases = new int[RtcpMuxMode.values().length];
        try {
            rtcpMuxCases[RtcpMuxMode.Negotiate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rtcpMuxCases[RtcpMuxMode.Require.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after the local array is filled, so each final field is
        // written once.
        $SwitchMap$unnamed$RtcpMuxMode = rtcpMuxCases;
        // Case numbers follow the order listed here and not the enum's ordinals. For example,
        // MaxCompat maps to 3 wherever it is declared.
        int[] bundleCases = new int[BundleMode.values().length];
        try {
            bundleCases[BundleMode.Balanced.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bundleCases[BundleMode.MaxBundle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bundleCases[BundleMode.MaxCompat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BundleMode = bundleCases;
        int[] iceTransportCases = new int[IceTransportMode.values().length];
        try {
            iceTransportCases[IceTransportMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iceTransportCases[IceTransportMode.Relay.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iceTransportCases[IceTransportMode.NoHost.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iceTransportCases[IceTransportMode.All.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$IceTransportMode = iceTransportCases;
        int[] keyTypeCases = new int[CertificateKeyType.values().length];
        try {
            keyTypeCases[CertificateKeyType.ECDSA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyTypeCases[CertificateKeyType.RSA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CertificateKeyType = keyTypeCases;
        int[] tcpCandidateCases = new int[TcpCandidateMode.values().length];
        try {
            tcpCandidateCases[TcpCandidateMode.Enabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tcpCandidateCases[TcpCandidateMode.Disabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TcpCandidateMode = tcpCandidateCases;
        int[] gatheringCases = new int[GatheringMode.values().length];
        try {
            gatheringCases[GatheringMode.GatherOnce.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gatheringCases[GatheringMode.GatherContinually.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GatheringMode = gatheringCases;
    }
}
