package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class rf8 implements hs4 {

    public final int g;
    public final sf8 w;

    /**
     * kind 0 builds the outer descriptor. Any other kind builds the element list of the "value"
     * descriptor.
     */
    public rf8(sf8 owner, int kind) {
        g = kind;
        w = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.g;

        final fh9 unit = fh9.a;
        final sf8 owner = this.w;
        final ru1 builder = (ru1) obj;
        switch (kind) {
            case 0: {
                builder.a("type", k19.b);
                // The descriptor name wraps the base class name in
                // "kotlinx.serialization.Sealed<...>".
                String type = "kotlinx.serialization.Sealed<" + owner.a.f() + ">";
                ui8[] typeParameters = new ui8[0];
                // A second instance with kind 1 fills in the "value" elements.
                final rf8 vsdBuilder = new rf8(owner, 1);
                builder.a("value", xcb.d(type, xi8.b, typeParameters, vsdBuilder));
                List annotations = owner.b;
                builder.b = annotations;
                return unit;
            }
            default: {
                // Adds one element per entry of owner.e, named by the entry key and described by
                // that serializer's descriptor.
                for (Map.Entry entry : (Set<Map.Entry>) owner.e.entrySet()) {
                    builder.a((String) entry.getKey(), ((n56) entry.getValue()).d());
                }
                return unit;
            }
        }
    }
}
