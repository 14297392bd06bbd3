package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The code's name for the descriptor of a generated class serializer: a kotlinx SerialDescriptor. */
public interface StructDescriptor extends SerialDescriptor {
}
