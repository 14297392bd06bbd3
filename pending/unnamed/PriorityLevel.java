package unnamed;

import com.google.crypto.tink.Mac;

public final class PriorityLevel
{
    public final int level;
    
    public PriorityLevel(final int level) {
        this.level = level;
    }

    public static final ConverterPair CIPHER_CONVERTER;
    public static final ConverterPair AEAD_CONVERTER;
    public static final ConverterPair ERROR_CONVERTER;
    public static final PriorityLevel NONE = new PriorityLevel(0);
    public static final PriorityLevel LOW = new PriorityLevel(1);
    public static final PriorityLevel MEDIUM = new PriorityLevel(2);
    public static final PriorityLevel HIGH = new PriorityLevel(3);
    
    static {
        final Class<PrefixedKeyAdapter> cipherKeyClass = PrefixedKeyAdapter.class;
        final Class<CipherPrimitive> cipherClass = CipherPrimitive.class;
        CIPHER_CONVERTER = new ConverterPair(cipherKeyClass, cipherClass, new ConverterFactory(22));
        final Class<PrefixedKeyAdapter> aeadKeyClass = PrefixedKeyAdapter.class;
        final Class<Aead> aeadClass = Aead.class;
        AEAD_CONVERTER = new ConverterPair(aeadKeyClass, aeadClass, new FailureReporterKt(0));
        final Class<PrefixedKeyAdapter> macKeyClass = PrefixedKeyAdapter.class;
        final Class<Mac> macClass = Mac.class;
        ERROR_CONVERTER = new ConverterPair(macKeyClass, macClass, new Assertions(25));
    }
}
