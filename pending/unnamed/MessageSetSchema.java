/*
 * Schema for a message whose contents sit in its unknown-field set zzc, a d5b. Equality, hashing
 * and size are all computed from zzc alone. The size sums a per-entry cost from tag sizes, the
 * type number and the payload length, and is cached in d5b.d.
 */
package unnamed;

public final class MessageSetSchema
implements p2b {
    public final qkb b;
    public final wqa a;

    public MessageSetSchema(qkb b, wqa a) {
        wo2 defaults = iua.a;
        this.b = b;
        this.a = a;
    }

    @Override
    public final lva a() {
        wqa message = this.a;
        if (message instanceof lva) {
            return ((lva)message).n();
        }
        cva builder = (cva)((lva)message).j(5);
        boolean flagged = builder.w.h();
        lva instance = builder.w;
        if (!flagged) {
            return instance;
        }
        instance.getClass();
        e2b.c.a(instance.getClass()).c(instance);
        instance.e();
        return builder.w;
    }

    @Override
    public final boolean b(Object object) {
        throw by1.e(object);
    }

    @Override
    public final void c(Object object) {
        this.b.getClass();
        d5b fields = ((lva)object).zzc;
        // Clears the e flag on the message's unknown-field set.
        if (fields.e) {
            fields.e = false;
        }
        wo2 defaults = iua.a;
        throw by1.e(object);
    }

    @Override
    public final void d(Object object, Object object2) {
        w2b.p(object, object2);
    }

    @Override
    public final boolean e(lva first, lva second) {
        // Two messages are equal exactly when their zzc sets are equal; no other state is
        // compared.
        if (!first.zzc.equals(second.zzc)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(Object object, b81 output) {
        throw by1.e(object);
    }

    @Override
    public final void g(Object object, byte[] bytes, int start, int end, hk0 registers) {
        lva message = (lva)object;
        // A message still holding the static d5b.f instance gets a new set from d5b.b() before
        // anything is read into it.
        if (message.zzc == d5b.f) {
            message.zzc = d5b.b();
        }
        throw by1.e(object);
    }

    @Override
    public final int h(wqa message) {
        d5b fields = ((lva)message).zzc;
        // cached size; -1 means it has not been computed yet
        int cached = fields.d;
        if (cached == -1) {
            int size = 0;
            // Walks the first fields.a entries; b holds the tags and c holds the values at
            // matching indexes.
            for (int index = 0; index < fields.a; index++) {
                // Standard tag layout keeps the wire type in the low 3 bits, so tag 26 (0x1A) >>>
                // 3 gives field number 3.
                int fieldNumber = fields.b[index] >>> 3;
                fsa value = (fsa)fields.c[index];
                int firstTagSize = ysa.n(8);
                int secondTagSize = ysa.n(16);
                int numberSize = ysa.n(fieldNumber) + secondTagSize;
                int thirdTagSize = ysa.n(24);
                int length = value.d();
                // The tag size for 8 counts twice, and the last term combines the payload length
                // with the tag size for 24.
                size += firstTagSize + firstTagSize + numberSize + EncoderFieldHelpers.i(length, length, thirdTagSize);
            }
            // Stores the total so later calls return it without walking the entries again.
            fields.d = size;
            return size;
        }
        return cached;
    }

    @Override
    public final int i(lva message) {
        return message.zzc.hashCode();
    }
}
