package unnamed;

import java.io.IOException;

/** The schema of a protobuf-style message: h writes the message's fields through writer. */
public interface MessageWriteSchema {
    void h(Object message, Repository writer) throws IOException;
}
