/*
 * Implements one ValueFunction whose apply performs one of four conversions, chosen by the variant
 * fixed at construction. Variant 0 resolves a config package for a Context and caches it in the
 * shared static FlagFactory.configPackage. Variant 1 returns an empty string, and variant 2 copies
 * a FlagConfig into a FlagConfigProto. The default branch turns a StatusException with one
 * particular status code into a timestamped ResultProto. Each public constant holds one of the
 * variants 0 to 3, and apply casts its argument to the type its variant expects, so an argument of
 * the wrong type fails with ClassCastException.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.content.Context;

/**
 * One ValueFunction with four behaviours selected by variant. Any variant other than 0, 1 or 2
 * behaves like 3.
 */
public final class FieldConverter implements ValueFunction {
    /**
     * These constants are shared singletons, which works because variant is final and apply keeps
     * no per-instance state.
     */
    public static final FieldConverter APP_ID_PROVIDER = new FieldConverter(0);
    public static final FieldConverter EMPTY_STRING_PROVIDER = new FieldConverter(1);
    public static final FieldConverter FLAG_PROVIDER = new FieldConverter(2);
    public static final FieldConverter ERROR_PROVIDER = new FieldConverter(3);
    public final int variant;

    public FieldConverter(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Dispatch depends only on variant, and no branch checks the argument's runtime type
        // before casting it.
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                String str = FlagFactory.configPackage;
                // The unlocked read is the fast path, and the recheck under the class lock keeps
                // concurrent callers from both doing the lookup. A null result is not cached, so
                // the lookup runs again on the next call.
                if (str != null) {
                    return str;
                }
                synchronized (FlagFactory.class) {
                    String str2 = FlagFactory.configPackage;
                    if (str2 != null) {
                        return str2;
                    }
                    // The lookup uses the caller's context, so once a non-null value is cached,
                    // the first context to reach this point decides the result for every later
                    // call, whatever context those calls pass.
                    String configPackage = ConfigPackages.getConfigPackage(context, "com.google.android.gms.measurement");
                    FlagFactory.configPackage = configPackage;
                    return configPackage;
                }
            case 1:
                Context context2 = (Context) obj;
                WrapperHolder wrapperHolder = WrapperRegistry.instance;
                // Always returns the empty string, whatever the context.
                return "";
            case 2:
                FlagConfig config = (FlagConfig) obj;
                // The builder is created before the null check, so the null and non-null paths
                // share the single build at the end.
                MessageBuilder builder = FlagConfigProto.newBuilder();
                // A null config yields an empty FlagConfigProto.
                if (config != null) {
                    // Entries are added in iteration order, so the proto's flag list keeps the
                    // order that getFlags returns.
                    for (FlagEntry entry : (Iterable<FlagEntry>) config.getFlags()) {
                        // Each flag gets a fresh entry builder, so no value set for an earlier
                        // entry can carry over to a later one.
                        MessageBuilder entryBuilder = FlagEntryProto.newBuilder();
                        String name = entry.getName();
                        // Every write to instance is preceded by copyOnWrite, and new setters must
                        // follow the same pattern.
                        entryBuilder.copyOnWrite();
                        ((FlagEntryProto) entryBuilder.instance).setName(name);
                        // Value types map as 1 long, 2 boolean, 3 double, 4 string, 5 bytes. Type
                        // 0 throws NullPointerException, and any other type goes to Checks.fail.
                        int type = entry.getValueType();
                        // typeIndex shifts the type to zero-based. For example, a string flag with
                        // type 4 gives typeIndex 3, passes the first three inequality checks and
                        // reaches setStringValue.
                        int typeIndex = type - 1;
                        if (type != 0) {
                            if (typeIndex != 0) {
                                if (typeIndex != 1) {
                                    if (typeIndex != 2) {
                                        if (typeIndex != 3) {
                                            if (typeIndex != 4) {
                                                // If Checks.fail returns, apply returns null, and
                                                // the entries already added and the config-level
                                                // fields are discarded along with it.
                                                Checks.fail("No known flag type");
                                                return null;
                                            }
                                            ByteString bytesValue = entry.getBytesValue();
                                            entryBuilder.copyOnWrite();
                                            ((FlagEntryProto) entryBuilder.instance).setBytesValue(bytesValue);
                                        } else {
                                            String stringValue = entry.getStringValue();
                                            entryBuilder.copyOnWrite();
                                            ((FlagEntryProto) entryBuilder.instance).setStringValue(stringValue);
                                        }
                                    } else {
                                        double doubleValue = entry.getDoubleValue();
                                        entryBuilder.copyOnWrite();
                                        ((FlagEntryProto) entryBuilder.instance).setDoubleValue(doubleValue);
                                    }
                                } else {
                                    boolean booleanValue = entry.getBooleanValue();
                                    entryBuilder.copyOnWrite();
                                    ((FlagEntryProto) entryBuilder.instance).setBooleanValue(booleanValue);
                                }
                            } else {
                                long longValue = entry.getLongValue();
                                entryBuilder.copyOnWrite();
                                ((FlagEntryProto) entryBuilder.instance).setLongValue(longValue);
                            }
                            // An entry is added to builder only after its value is set, so an
                            // entry that stops early adds nothing.
                            FlagEntryProto entryProto = (FlagEntryProto) entryBuilder.build();
                            builder.copyOnWrite();
                            ((FlagConfigProto) builder.instance).addFlag(entryProto);
                        } else {
                            throw null;
                        }
                    }
                    // The config-level fields are copied only after every flag has been processed,
                    // so a flag that throws or fails stops the method before any of these fields
                    // are set.
                    String configVersion = config.getConfigVersion();
                    builder.copyOnWrite();
                    ((FlagConfigProto) builder.instance).setConfigVersion(configVersion);
                    String configName = config.getConfigName();
                    builder.copyOnWrite();
                    ((FlagConfigProto) builder.instance).setConfigName(configName);
                    long configTime = config.getConfigTime();
                    builder.copyOnWrite();
                    ((FlagConfigProto) builder.instance).setConfigTime(configTime);
                    // configBytes is copied only when present.
                    if (config.hasConfigBytes()) {
                        ByteString configBytes = config.getConfigBytes();
                        builder.copyOnWrite();
                        ((FlagConfigProto) builder.instance).setConfigBytes(configBytes);
                    }
                }
                return (FlagConfigProto) builder.build();
            default:
                // The cast requires a StatusException, so any other object fails with
                // ClassCastException before the status code is checked.
                StatusException exception = (StatusException) obj;
                // Only this status code becomes a ResultProto stamped with the current time. Every
                // other exception is rethrown.
                if (exception.statusCode == 29514) {
                    // The result carries only the timestamp, and nothing from the exception is
                    // copied into it.
                    MessageBuilder resultBuilder = ResultProto.newBuilder();
                    MessageBuilder timestampBuilder = TimestampProto.newBuilder();
                    // This is wall-clock time in milliseconds since the epoch, so the stamp moves
                    // backwards if the system clock is set back.
                    long currentTimeMillis = System.currentTimeMillis();
                    timestampBuilder.copyOnWrite();
                    ((TimestampProto) timestampBuilder.instance).setMillis(currentTimeMillis);
                    resultBuilder.copyOnWrite();
                    ((ResultProto) resultBuilder.instance).setTimestamp((TimestampProto) timestampBuilder.build());
                    return (ResultProto) resultBuilder.build();
                }
                // The rethrow passes on the same exception object, so its original stack trace is
                // kept.
                throw exception;
        }
    }
}
