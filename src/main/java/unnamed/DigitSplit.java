package unnamed;

public final class DigitSplit {
    public static final DigitSplit MAX_SPLIT;
    public final long quotient;
    public final long remainder;

    static {
        final DigitSplit digitSplit = new DigitSplit(Long.MAX_VALUE / 2, true);
        MAX_SPLIT = digitSplit;
    }

    // Splits n into its last decimal digit and the rest; the flag is not used.
    public DigitSplit(final long n, final boolean flag) {
        super();
        this.quotient = n / 10L;
        this.remainder = n % 10L;
    }
}
