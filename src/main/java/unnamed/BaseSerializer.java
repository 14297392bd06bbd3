package unnamed;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/** kotlinx's AbstractPolymorphicSerializer under the code's name: subclasses give the base class and the descriptor. */
public abstract class BaseSerializer extends AbstractPolymorphicSerializer {
}
