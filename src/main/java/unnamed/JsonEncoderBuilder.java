/*
 * Registry of per-class encoders kept in two maps: g holds ObjectEncoders registered through e,
 * and w holds value encoders, with String, Boolean and Date preloaded. Each registration in one
 * map removes that class from the other. x falls back to the shared encoder z, and y starts false.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder
implements EncoderRegistry {
    public static final FallbackObjectEncoder z = new FallbackObjectEncoder(0);
    public static final StringBooleanEncoder A = new StringBooleanEncoder(0);
    public static final StringBooleanEncoder B = new StringBooleanEncoder(1);
    public static final DateValueEncoder C = new DateValueEncoder();
    public final HashMap g = new HashMap<>();
    public final HashMap w = new HashMap<>();
    public final FallbackObjectEncoder x = JsonEncoderBuilder.z;
    public boolean y = false;

    public JsonEncoderBuilder() {
        this.w.put(String.class, A);
        this.g.remove(String.class);
        this.w.put(Boolean.class, B);
        this.g.remove(Boolean.class);
        this.w.put(Date.class, C);
        this.g.remove(Date.class);
    }

    @Override
    public final EncoderRegistry e(Class type, ObjectEncoder encoder) {
        this.g.put(type, encoder);
        this.w.remove(type);
        return this;
    }
}
