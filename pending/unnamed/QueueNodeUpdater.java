/*
 * Declares compare-and-set and setter operations on queue nodes and their owner, which subclasses
 * implement. It also adds a static helper that closes a file handle held by a delegate. The helper
 * reads the handle from messageCallback.delegate. It then either closes that handle or throws
 * FileException with the CloseFailed code and the path from appServiceHelper.value.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.io.Closeable;
import java.io.IOException;

public abstract class QueueNodeUpdater {
    public abstract boolean casNodeLink(QueueNodeOwner queueNodeOwner, QueueNode node, QueueNode update);

    public abstract boolean casNodeRef(QueueNodeOwner queueNodeOwner, NodeRef nodeRefExpected, NodeRef nodeRefUpdate);

    public abstract boolean casNodeValue(QueueNodeOwner queueNodeOwner, Object exp, Object nul);

    public abstract void setNodeThread(QueueNode node, Thread value);

    public abstract void setNodeNext(QueueNode node, QueueNode next);

    public static final void closeResource(AppServiceHelper appServiceHelper, MultiRoleDelegate messageCallback) throws IOException, FileException {
        FileErrorCode errorCode = FileErrorCode.CloseFailed;
        Closeable actualFile = null;
        Closeable file;

        if (messageCallback != null) {
            file = (Closeable) messageCallback.delegate;
        } else {
            file = null;
        }
        // The message is built before the null check. For a non-null handle it names Closeable as
        // the expected type and the handle's actual class.
        String errorMessage = file == null ? "File pointer cannot be null"
                : StringConcat.concat("File pointer type is mismatched(expected:", Reflection.getOrCreateKotlinClass(Closeable.class).getQualifiedName(),
                ", actual:", Reflection.getOrCreateKotlinClass(file.getClass()).getQualifiedName());
        if (file != null) {
            actualFile = file;
        }
        // Reached only when messageCallback or its delegate is null. The exception message is then
        // "File pointer cannot be null" followed by ", path: " and the path.
        if (actualFile == null) {
            throw new FileException(errorCode, StringFormat.join(errorMessage, ", path: ", (String) appServiceHelper.value));
        }
        actualFile.close();
    }
}
