package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class r26
implements or3 {
    public static final o26 z = new o26(0);
    public static final p26 A = new p26(0);
    public static final p26 B = new p26(1);
    public static final q26 C = new q26();
    public final HashMap g = new HashMap<>();
    public final HashMap w = new HashMap<>();
    public final o26 x = r26.z;
    public boolean y = false;

    /**
     * Each built-in type goes into w and is removed from g, so a type sits in only one map.
     */
    public r26() {
        this.w.put(String.class, A);
        this.g.remove(String.class);
        this.w.put(Boolean.class, B);
        this.g.remove(Boolean.class);
        this.w.put(Date.class, C);
        this.g.remove(Date.class);
    }

    /**
     * Registering a type moves it into g and drops any w entry, so it overrides a built-in.
     * Returns this so calls can be chained.
     */
    @Override
    public final or3 e(Class type, ObjectEncoder encoder) {
        this.g.put(type, encoder);
        this.w.remove(type);
        return this;
    }
}
