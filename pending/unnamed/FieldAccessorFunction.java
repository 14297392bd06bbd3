/*
 * Implements a single-method function whose one fixed integer picks the work: clear a flag on a
 * JsonBuilder, narrow an object to StringBuilderHolder or DeviceProfile, build a holder or profile
 * from a serial number converted by ErrorReporter, register field accessors on a SchemaBuilder, or
 * read one DeviceProfile field. Kind 5 ties the rest together by building further instances of
 * this class as getters and pairing each with a FieldSetter through FieldRegistry.register.
 * Instances hold no state besides the kind, so a getter made once in kind 5 serves for all later
 * reads.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;
/**
 * Kind picks the behaviour. Kinds 0–5 do setup or conversion work, kinds 6–28 each return one
 * DeviceProfile field, and every other kind falls to duplicateReceipt after the switch.
 */
public final class FieldAccessorFunction implements ConfigBlock {

    /**
     * The kind is final and set only in the constructor, so an instance performs the same action
     * on every call.
     */
    public final int kind;

    public FieldAccessorFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Most cases cast the argument straight to the type their kind expects, so a wrong argument
     * type throws ClassCastException; only kinds 1 and 3 test with instanceof and return null
     * instead.
     */
    @Override
    public final Object invoke(Object object) {
        // Any kind with no case label, such as 29, skips the switch and is handled by the final
        // return.
        switch (this.kind) {
            case 0: {
                JsonBuilder clearableState = (JsonBuilder)object;
                // getClass() serves as a null check: a null argument throws NullPointerException
                // before the flag is changed.
                clearableState.getClass();
                // Clears the flag on the passed builder in place; the caller gets the shared
                // UnitResult, not the builder.
                clearableState.active = false;
                return UnitResult.INSTANCE;
            }
            case 1: {
                object.getClass();
                // Returns the argument only when it is a StringBuilderHolder, otherwise null; a
                // null argument throws.
                return object instanceof StringBuilderHolder ? (StringBuilderHolder)object : null;
            }
            case 2: {
                String serialNumber = (String)object;
                serialNumber.getClass();
                // Both the input and the converted serial number must be non-null, or getClass()
                // throws before a holder is built.
                serialNumber = ErrorReporter.INSTANCE.getSerialNumber(serialNumber);
                serialNumber.getClass();
                // A new holder is built on every call, so two calls with the same serial number
                // give two distinct holders.
                StringBuilderHolder holder = new StringBuilderHolder();
                holder.value = serialNumber;
                return holder;
            }
            case 3: {
                object.getClass();
                // Returns the argument only when it is a DeviceProfile, otherwise null; a null
                // argument throws.
                return object instanceof DeviceProfile ? (DeviceProfile)object : null;
            }
            case 4: {
                String serialNumber = (String)object;
                serialNumber.getClass();
                // Builds a new profile from the converted serial number; a null input throws
                // first.
                return new DeviceProfile(ErrorReporter.INSTANCE.getSerialNumber(serialNumber));
            }
            // Across this case each getter kind from 6 through 29 and each setter kind from 0
            // through 25 is used exactly once, in 26 registrations. For example, getter 13 reads
            // tipAmount and is paired with setter 12. A kind added to the switch is only reachable
            // through the schema once it is registered here.
            case 5: {
                SchemaBuilder schemaBuilder = (SchemaBuilder)object;
                schemaBuilder.getClass();
                // Registers getter/setter pairs on the builder. Getter and setter kinds are
                // numbered independently, so each pair must be edited together. Getter kind 29 has
                // no case and reaches the default duplicateReceipt read.
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(11), new FieldSetter(1));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(13), new FieldSetter(12));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(25), new FieldSetter(20));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(27), new FieldSetter(21));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(29), new FieldSetter(22));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(17), new FieldSetter(15));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(28), new FieldSetter(23));
                // ExtraFieldAccessor kinds 0 and 1 are paired with setters 24 and 25.
                FieldRegistry.register(schemaBuilder, new ExtraFieldAccessor(0), new FieldSetter(24));
                FieldRegistry.register(schemaBuilder, new ExtraFieldAccessor(1), new FieldSetter(25));
                // From here on the getter kinds rise from 6 to 26, skipping those registered
                // above, and the setter kinds rise from 0 to 19 in the same way.
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(6), new FieldSetter(0));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(7), new FieldSetter(2));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(8), new FieldSetter(3));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(9), new FieldSetter(4));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(10), new FieldSetter(5));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(12), new FieldSetter(6));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(14), new FieldSetter(7));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(15), new FieldSetter(8));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(16), new FieldSetter(9));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(18), new FieldSetter(10));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(19), new FieldSetter(11));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(20), new FieldSetter(13));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(21), new FieldSetter(14));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(22), new FieldSetter(16));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(23), new FieldSetter(17));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(24), new FieldSetter(18));
                FieldRegistry.register(schemaBuilder, new FieldAccessorFunction(26), new FieldSetter(19));
                // Finishes with the shared UnitResult once every pair has been registered; the
                // builder itself is not returned.
                return UnitResult.INSTANCE;
            }
            // Every field-read case repeats this step: getClass() makes a null profile throw
            // NullPointerException before the field is read.
            case 6: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).keyword;
            }
            case 7: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).modeLabel;
            }
            case 8: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).timeoutMs;
            }
            case 9: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).retryCount;
            }
            case 10: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).retryDelayMs;
            }
            case 11: {
                ((DeviceProfile)object).getClass();
                // Getter kind 11 is the one case 5 pairs with setter 1.
                return ((DeviceProfile)object).batchEnabled;
            }
            case 12: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).flaggedAmount;
            }
            case 13: {
                ((DeviceProfile)object).getClass();
                // Getter kind 13 is reached through the pairing with setter 12 in case 5.
                return ((DeviceProfile)object).tipAmount;
            }
            case 14: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).mandateAmount;
            }
            case 15: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).totalItems;
            }
            case 16: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).cancelTimeLimit;
            }
            case 17: {
                ((DeviceProfile)object).getClass();
                // Getter kind 17 is paired with setter 15 in case 5.
                return ((DeviceProfile)object).areaCode;
            }
            case 18: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).transactionNumber;
            }
            case 19: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).review;
            }
            case 20: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).sale;
            }
            case 21: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).refund;
            }
            case 22: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).auth;
            }
            case 23: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).authAndCapture;
            }
            case 24: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).partialAuth;
            }
            case 25: {
                ((DeviceProfile)object).getClass();
                // Getter kind 25 is paired with setter 20 in case 5.
                return ((DeviceProfile)object).manualKeyEntry;
            }
            case 26: {
                ((DeviceProfile)object).getClass();
                return ((DeviceProfile)object).authCapture;
            }
            case 27: {
                ((DeviceProfile)object).getClass();
                // Getter kind 27 is paired with setter 21 in case 5.
                return ((DeviceProfile)object).captureAll;
            }
            case 28: {
                ((DeviceProfile)object).getClass();
                // Getter kind 28 is paired with setter 23 in case 5, even though its case number
                // is one above kind 27's.
                return ((DeviceProfile)object).voidTxn;
            }
        }
        ((DeviceProfile)object).getClass();
        // This read is reached by kind 29, registered with setter 22, and by any other kind
        // without a case label, including negative ones. These kinds still cast to DeviceProfile,
        // so an argument of another type throws ClassCastException.
        return ((DeviceProfile)object).duplicateReceipt;
    }
}
