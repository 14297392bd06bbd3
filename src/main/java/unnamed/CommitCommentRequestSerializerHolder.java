/*
 * Each serializer() call returns the one shared CommitCommentRequestSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommitCommentRequestSerializerHolder {
    public final KSerializer serializer() {
        return CommitCommentRequestSerializer.INSTANCE;
    }
}
