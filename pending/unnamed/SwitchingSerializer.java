/*
 * Serializes either SdkException2 values or Errors values, depending on the kind passed at
 * construction, and the two shared instances cover kind 0 and kind 1. An exception is written as a
 * group of three fields: the name of its kind, its message, and its cause's message, where the
 * last two may be null. An Errors value is written as a bare int taken from getValue and is read
 * back through ErrorsCompanion.fromValue. getDescriptor builds a new descriptor on every call
 * instead of caching one, and both serialize branches call it.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

// kind 0 handles SdkException2 values, any other kind handles Errors values.
public final class SwitchingSerializer implements KSerializer {
   public static final SwitchingSerializer exceptionSerializer = new SwitchingSerializer(0);
   public static final SwitchingSerializer valueClassSerializer = new SwitchingSerializer(1);
   public final int kind;

   public SwitchingSerializer(int kind) {
      this.kind = kind;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      switch (this.kind) {
         case 0: {
            // The serial name is the class's simple name, so renaming SdkException2 changes the
            // name in the descriptor.
            String name = Reflection.getOrCreateKotlinClass(SdkException2.class).getSimpleName();
            // There are no type parameters, and building the elements is handed to
            // DescriptorInitializer.
            return SerialDescriptorsKt.buildClassSerialDescriptor(name, new SerialDescriptor[0], new DescriptorInitializer(12));
         }
         default: {
            String name = Reflection.getOrCreateKotlinClass(Errors.class).getSimpleName();
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            BasicDescriptor result;
            // A blank name is rejected before anything is built. A non-blank name gives a
            // CLASS-kind descriptor whose element count is the size of the names collected by
            // DescriptorElements for that name.
            if (!TextChecks.isBlank(name)) {
               DescriptorElements elements = new DescriptorElements(name);
               result = new BasicDescriptor(name, StructureKind.CLASS.INSTANCE, elements.names.size(), ArrayHelpers.toList(typeParameters), elements);
            } else {
               ErrorLogHelper.error("Blank serial names are prohibited");
               result = null;
            }
            return result;
         }
      }
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      switch (this.kind) {
         case 0: {
            SdkException2 exception = (SdkException2)value;
            // The group is opened and closed with this serializer's own descriptor, while each
            // field is written against exceptionSerializer's descriptor. For kind 0 both are built
            // the same way.
            SerialDescriptor groupDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginGroup(groupDescriptor);
            // Field 0 holds the name() of the exception's kind.
            output.writeStringField(exceptionSerializer.getDescriptor(), 0, exception.kind.name());
            output.writeNullableField(exceptionSerializer.getDescriptor(), 1, StringCodec.INSTANCE, exception.getMessage());
            SerialDescriptor causeDescriptor = exceptionSerializer.getDescriptor();
            Throwable cause = exception.getCause();
            // Field 2 holds only the cause's message, not the cause itself. A missing cause and a
            // cause with no message both encode as null.
            output.writeNullableField(causeDescriptor, 2, StringCodec.INSTANCE, cause != null ? cause.getMessage() : null);
            output.endGroup(groupDescriptor);
            return;
         }
         default: {
            Errors error = (Errors)value;
            // An Errors value becomes one int with no surrounding structure, so decoding depends
            // on fromValue mapping that int back.
            encoder.writeInt(error.getValue());
            return;
         }
      }

   }

   @Override
   public Object deserialize(Decoder decoder) {
      switch (this.kind) {
         case 0:
            throw new DecodeError("An operation is not implemented: " + "Not yet implemented");
         default:
            ErrorsCompanion companion = Errors.Companion;
            int value = decoder.readInt();
            // The getClass call only forces a null check on the companion before the static
            // fromValue is called.
            companion.getClass();
            return ErrorsCompanion.fromValue(value);
      }
   }
}
