/*
 * Mutable holder for one object and three numbers, plus a helper that joins two strings and two
 * ints.
 */
package unnamed;

import androidx.datastore.core.Serializer;

public final class RecordHolder {
    public Object holder;
    public int intValue;
    public long longValue;
    public int secondIntValue;

    public RecordHolder(Serializer registryContext) {
        registryContext.getClass();
    }

    public RecordHolder() {
    }

    public static String joinWithInts(int i, int i2, byte b, String str, String str2) {
        // Only a capacity estimate: the digit counts of both ints plus b. For example, 12 and 345
        // with b = 10 give 15; a low estimate just makes the builder grow.
        int length = String.valueOf(i2).length() + b + String.valueOf(i).length();
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        // Output order is str, i2, str2, i, so i2 comes before i.
        sb.append(i2);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }
}
