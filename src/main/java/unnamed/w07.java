package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** protobuf-lite's MessageLiteOrBuilder under the name the code uses. */
public interface w07 extends MessageLiteOrBuilder {
}
