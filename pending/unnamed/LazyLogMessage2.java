/*
 * Builds a log message only when invoked, picking a template by the kind code given at
 * construction and casting the four stored objects to the types that template expects. Kind 0
 * reports a manual-stop and enable state, kind 1 an invalid polygon vertex index, kinds 2 and 3 a
 * share failure, and any other kind a failed method invocation with its arguments and stack trace.
 * Each kind must be paired with matching argument types, because a mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public final class LazyLogMessage2 implements Function0 {

    public final Object extra;

    public final Object target;

    public final Serializable key;

    public final Object value;

    /**
     * Selects the template in invoke; any value outside 0 to 3 falls to the default branch.
     */
    public final int kind;

    public LazyLogMessage2(Object object, Serializable serializable, Object object2, Object object3, int n) {
        this.kind = n;
        this.target = object;
        this.key = serializable;
        this.extra = object2;
        this.value = object3;
    }

    @Override
    public final Object invoke() {
        // Case 0 has no body and drops out of the switch, so the code after the switch serves kind
        // 0 only; every other case returns inside the switch.
        switch (this.kind) {
            default: {
                BridgeRegistry registry = (BridgeRegistry) this.target;
                String method = (String) this.key;
                Throwable error = (Throwable) this.value;
                String name = (String) registry.name;
                // The full stack trace text is appended after the arguments, not just the
                // exception message.
                String errorText = ExceptionsKt.stackTraceToString(error);
                return StringConcat.builderStrings("[", name, "] invokeMethod(", method, ") failed, args:").append(this.extra).append(", err: ").append(errorText).toString();
            }
            case 3: {
                String source = (String) this.target;
                String destination = (String) this.key;
                String reason = (String) this.extra;
                String errorText = ExceptionsKt.stackTraceToString((Exception) this.value);
                return Strings.appendAndBuild(StringConcat.builderStrings("share ", source, " to ", destination, " error("), reason, "): ", errorText);
            }
            case 2: {
                String source = (String) this.target;
                String destination = (String) this.key;
                String reason = (String) this.extra;
                // Same as kind 3 except that the stored throwable is cast to TimerException
                // instead of Exception.
                String errorText = ExceptionsKt.stackTraceToString((TimerException) this.value);
                return Strings.appendAndBuild(StringConcat.builderStrings("share ", source, " to ", destination, " error("), reason, "): ", errorText);
            }
            case 1: {
                ArrayList list = (ArrayList) this.target;
                IntBox outerIndex = (IntBox) this.key;
                IntBox innerIndex = (IntBox) this.extra;
                int[] indices = (int[]) this.value;
                int size = list.size();
                // The IntBox values are read at invoke time, so changes made to them after
                // construction appear in the message.
                int outer = outerIndex.value;
                int inner = innerIndex.value;
                int length = indices.length;
                return StringConcat.builderTwoInts(size, "Invalid Polygon[", outer, "].vertex[", "], index:").append(inner).append(", size:").append(length).append(".").toString();
            }
            case 0: 
        }
        AcknowledgeCallback callback = (AcknowledgeCallback) this.target;
        Boolean canManualStop = (Boolean) this.key;
        FutureResolver request = (FutureResolver) this.extra;
        SerialDescriptor previous = (SerialDescriptor) this.value;
        String name = (String) callback.name;
        boolean enable = request.enable;
        // wasEnabled stays null when no previous descriptor was supplied, and string concatenation
        // then prints it as "null".
        Boolean wasEnabled = previous != null ? previous.enabled : null;
        return "[" + name + "] canManualStop:" + canManualStop + ", request.enable:" + enable + ", wasEnabled:" + wasEnabled;
    }
}
