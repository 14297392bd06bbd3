/*
 * Singleton encoder that writes a GlobalMetrics object's assignments list as the single
 * "assignments" field.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE;
    public static final FieldDescriptor ASSIGNMENTS_KEY;
    static {
        INSTANCE = new AssignmentsEncoder();
        ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");
    }

    @Override
    public void encode(Object o, Object o2) throws IOException {
        AssignmentsHolder assignmentsHolder  = (AssignmentsHolder)o;
        EncoderContext encoderContext = (EncoderContext) o2;
        // The holder must really be a GlobalMetrics or this cast throws, and the list is handed to
        // add unchanged.
        List assignments = ((GlobalMetrics)assignmentsHolder).assignments;
        encoderContext.add(ASSIGNMENTS_KEY, assignments);
    }
}
