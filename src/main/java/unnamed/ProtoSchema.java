/*
 * Operations a schema provides for protobuf message objects: creating, copying, merging from a
 * reader, parsing from bytes, writing, comparing, hashing, sizing, checking initialization and
 * making an instance immutable.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;

public interface ProtoSchema {

  void copyFields(Object oldMsg, Object newMsg);

  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  int getSerializedSize(UnknownFieldsMessage message);

  /**
   * Parses the bytes of buffer from position up to limit into msg. Malformed data is reported by
   * throwing InvalidProtocolException.
   */
  void parseFromBytes(Object msg, byte[] buffer, int position, int limit, DecodeRegisters registers)
      throws InvalidProtocolException;

  void mergeFromReader(Object message, InputReader reader, ExtensionRegistryLite extensionRegistry) throws IOException;

  boolean messagesEqual(UnknownFieldsMessage first, UnknownFieldsMessage second);

  int hashMessage(UnknownFieldsMessage message);

  void writeTo(Object message, ServiceAdapter writer) throws IOException;

  Object newInstance();
}
