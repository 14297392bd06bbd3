package unnamed;

import java.util.List;

/** The list type of a generated message's repeated field. */
public interface ProtoList extends List {
}
