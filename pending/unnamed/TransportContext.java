/*
 * Holds a backend name, optional extras bytes and a Priority, with equality based on content.
 * withPriority makes a copy through the builder from newBuilder, keeping the backend name and
 * extras and replacing only the priority. equals and hashCode both use the Arrays helpers on
 * extras, so two instances whose arrays have the same bytes are equal and hash alike. toString
 * prints extras as Base64.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import android.util.Base64;

import java.util.Arrays;

/**
 * 传输信息
 */
public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Builder starts at Priority.DEFAULT; a null priority goes to Checks.nullValue instead of
     * being stored.
     */
    public static AcknowledgeCallback newBuilder() {
        AcknowledgeCallback builder = new AcknowledgeCallback(9);
        Priority priority = Priority.DEFAULT;
        if (priority != null) {
            builder.priority = priority;
            return builder;
        }
        Checks.nullValue("Null priority");
        return null;
    }

    public TransportContext withPriority(Priority priority) {
        // The copy starts from a fresh builder and takes backendName and extras from this
        // instance. A null priority goes to Checks.nullValue, and the null return is reached only
        // if that call returns.
        AcknowledgeCallback builder = newBuilder();
        builder.setBackendName(this.backendName);
        if (priority != null) {
            builder.priority = priority;
            builder.extras = this.extras;
            return builder.build();
        }
        Checks.nullValue("Null priority");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof TransportContext) {
            TransportContext that = (TransportContext) o;
            // Arrays.equals compares extras by content and treats two null arrays as equal. A null
            // backendName or priority on this side throws NullPointerException.
            return this.backendName.equals(that.backendName)
                    && Arrays.equals(this.extras, (that.extras))
                    && this.priority.equals(that.priority);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The multiply-then-XOR over the three fields uses Arrays.hashCode for extras, matching
        // the content comparison in equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= backendName.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(extras);
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        byte[] extras = this.extras;
        // Null extras print as an empty string. NO_WRAP keeps the Base64 text on one line, without
        // a trailing newline.
        String encodedExtras = extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP);
        return Strings.finishString(new StringBuilder("TransportContext(").append(backendName).append(", ")
                .append(priority).append(", "), encodedExtras, ")");
    }


}
