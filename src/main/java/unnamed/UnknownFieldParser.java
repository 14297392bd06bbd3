/*
 * Copies one protobuf field into an UnknownFieldSet2 when the tag is already held in reader.tag.
 * It splits the tag into a field number and a wire type, reads the matching value and stores it
 * under the rebuilt tag. Groups are read by recursion. getUnknownFields gives a message its own
 * set before anything is stored in it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class UnknownFieldParser {
   public static boolean parseUnknownField(Object target, FieldReader reader) throws IOException {
      int tag = reader.tag;
      CodedInputStream input = (CodedInputStream)reader.input;
      // Tag 42 gives field 42 >>> 3 = 5 and wire type 42 & 7 = 2, which takes the bytes branch.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 4) {
                     // Wire types 6 and 7 have no branch and throw.
                     if (wireType == 5) {
                        reader.requireWireType(5);
                        int fixed32 = input.readFixed32();
                        ((UnknownFieldSet2)target).storeField(fieldNumber << 3 | 5, fixed32);
                        return true;
                     }

                     throw InvalidProtocolException.invalidWireType();
                  }

                  // End-group returns false so an enclosing group loop stops. The tag stays in
                  // reader.tag for the check below.
                  return false;
               }

               int endGroupTag = fieldNumber << 3 | 4;
               UnknownFieldSet2 group = new UnknownFieldSet2();

               // Stops when getFieldNumber returns Integer.MAX_VALUE or a nested call returns
               // false at an end-group tag.
               while (reader.getFieldNumber() != Integer.MAX_VALUE && parseUnknownField(group, reader)) {
               }

               // For group field 3 the start tag is 27 and the expected end tag is 28. Reaching
               // the end of input or another field's end tag throws.
               if (endGroupTag != reader.tag) {
                  throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
               }

               // The group is marked immutable before it is stored.
               group.isMutable = false;
               ((UnknownFieldSet2)target).storeField(fieldNumber << 3 | 3, group);
               return true;
            }

            ByteString bytes = reader.readBytes();
            ((UnknownFieldSet2)target).storeField(fieldNumber << 3 | 2, bytes);
            return true;
         }

         reader.requireWireType(1);
         long fixed64 = input.readFixed64();
         ((UnknownFieldSet2)target).storeField(fieldNumber << 3 | 1, fixed64);
         return true;
      }

      reader.requireWireType(0);
      // Varints are stored as a long read with readInt64.
      long varint = input.readInt64();
      ((UnknownFieldSet2)target).storeField(fieldNumber << 3, varint);
      return true;
   }

   public static UnknownFieldSet2 getUnknownFields(Object message) {
      UnknownFieldsMessage proto = (UnknownFieldsMessage)message;
      UnknownFieldSet2 unknownFields = proto.unknownFields;
      // Compared by identity. The shared default is replaced before any field is stored, so it is
      // never written to.
      if (unknownFields == UnknownFieldSet2.DEFAULT_INSTANCE) {
         unknownFields = new UnknownFieldSet2();
         proto.unknownFields = unknownFields;
      }

      return unknownFields;
   }
}
