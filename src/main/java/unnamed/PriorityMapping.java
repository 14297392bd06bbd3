package unnamed;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Helper class used to map {@link Priority} constants to their integer equivalents.
 */
public abstract class PriorityMapping {

    /**
     * Both maps are filled once in the static block and must stay inverse to each other. Values
     * are 0, 1 and 2.
     */
    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified. SparseArray.append falls back to an ordinary put
        // for keys not above the existing ones, so the result does not depend on that order.
        for (Priority key : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(key), key);
        }
    }

    /**
     * Get the integer equivalent of the passed Priority instance.
     */
    public static int toValue(Priority priority) {
        Integer priorityValue = priorityToValue.get(priority);
        if (priorityValue != null) {
            return priorityValue;
        } else {
            // An unmapped priority yields 0, the same value as DEFAULT.
            ErrorLogHelper.logMissing(priority, "PriorityMapping is missing known Priority value ");
            return 0;
        }
    }

    /**
     * Get the Priority instance of the integer value
     */
    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        } else {
            ErrorLogHelper.logError(HashCombiner.combine(value, "Unknown Priority for value "));
            // Callers get null for any value other than 0, 1 or 2.
            return null;
        }
    }
}
