/*
 * Fills in class serial descriptors for a sealed-class serializer, with the kind field choosing
 * what invoke adds to the builder it receives. Kind 0 adds a "type" element serialized as a string
 * and a "value" element whose descriptor is built by a second instance of kind 1, then copies the
 * owner's annotation list onto the builder. Any other kind adds one element per entry of owner.e,
 * named by the key and described by that serializer's descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function1;

public final class SealedDescriptorBuilder implements Function1 {

    public final int g;
    public final SealedClassSerializer w;

    public SealedDescriptorBuilder(SealedClassSerializer owner, int kind) {
        g = kind;
        w = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.g;

        final Unit unit = Unit.INSTANCE;
        final SealedClassSerializer owner = this.w;
        final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        switch (kind) {
            case 0: {
                builder.a("type", StringSerializer.b);
                String type = "kotlinx.serialization.Sealed<" + owner.a.f() + ">";
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The nested builder shares the same owner, so the value descriptor's elements
                // come from this serializer's owner.e map.
                final SealedDescriptorBuilder vsdBuilder = new SealedDescriptorBuilder(owner, 1);
                builder.a("value", xcb.d(type, xi8.b, typeParameters, vsdBuilder));
                List annotations = owner.b;
                builder.b = annotations;
                return unit;
            }
            default: {
                // Elements are added in the map's iteration order. An empty map yields a value
                // descriptor with no elements.
                for (Map.Entry entry : (Set<Map.Entry>) owner.e.entrySet()) {
                    builder.a((String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return unit;
            }
        }
    }
}
