/*
 * Lets an implementer hand out its protobuf default message instance.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface DefaultInstanceProvider {
    MessageLite getDefaultInstanceForType();
}
