package unnamed;

import com.google.protobuf.Parser;

/** protobuf-lite's Parser of LiteMessageBase messages under the name the code uses. */
public interface ro7 extends Parser<LiteMessageBase> {
}
