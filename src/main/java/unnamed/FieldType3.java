package unnamed;

import com.google.protobuf.ByteString;

/** Value types of fields, each given with its default value. */
public enum FieldType3 {

  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);

  FieldType3(Object defaultDefault) {
  }
}
