/*
 * A polymorphic serializer for baseClass whose descriptor comes lazily from a kotlinx
 * PolymorphicSerializer built with the stored annotations. The second constructor swaps in its
 * annotation list after the first has created the lazy value. This works because the lambda reads
 * _annotations only on first access, so getDescriptor must not run before construction ends.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlin.collections.EmptyList;

public final class PolymorphicBaseSerializer extends AbstractPolymorphicSerializer {
   public final KClass baseClass;
   public List _annotations;
   public final Lazy descriptor;

   public PolymorphicBaseSerializer(KClass baseClass) {
      super();
      this.baseClass = baseClass;
      this._annotations = EmptyList.INSTANCE;
      // PUBLICATION mode may run the lambda on several threads at once, but every caller then sees
      // the first stored result.
      this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new PolymorphicSerializer(this.baseClass, (Annotation[]) this._annotations.toArray(new Annotation[0])).getDescriptor());
   }

   public PolymorphicBaseSerializer(KClass baseClass, Annotation[] classAnnotations) {
      this(baseClass);
      List list = Arrays.asList(classAnnotations);
      this._annotations = list;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)this.descriptor.getValue();
   }

   @Override
   public final KClass getBaseClass() {
      return this.baseClass;
   }

   @Override
   public final String toString() {
      return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ')';
   }
}
