/*
 * Holds a request body naming attachments to complete, along with a client token. Both
 * constructors validate it: the token must be non-empty and at most 500 characters, and the
 * attachment list must be non-empty. The list constructor always generates a random UUID string as
 * the token. The mask constructor, used when decoding, keeps a supplied token only when its
 * presence bit is set. equals and hashCode cover both fields, so two objects built from the same
 * list by the first constructor are unequal.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CompleteAttachmentUploadInfo {
    public static final KeyIdPairSerializerProvider Companion;
    public static final Lazy<KSerializer>[] childSerializers;
    public final String clientToken;
    public final List<String> attachmentIds;

    public CompleteAttachmentUploadInfo(final List<String> list) {
        // UUID.toString() is 36 characters, so a generated token always passes both length checks.
        final UUID u = UUID.randomUUID();
        u.getClass();
        final String string = u.toString();
        string.getClass();
        this.attachmentIds = list;
        this.clientToken = string;
        if (this.clientToken.length() == 0) {
            ErrorLogHelper.fail("The clientToken cannot be empty");
            // throw null ends construction even if fail returns normally.
            throw null;
        }
        if (this.clientToken.length() > 500) {
            ErrorLogHelper.fail("The maximum length of clientToken is 500.");
            throw null;
        }
        // An empty list is rejected. A null list would throw NullPointerException from isEmpty
        // instead.
        if (list.isEmpty()) {
            ErrorLogHelper.fail("The AttachmentIds cannot be empty");
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompleteAttachmentUploadInfo)) {
            return false;
        }
        final CompleteAttachmentUploadInfo completeAttachmentUploadInfo = (CompleteAttachmentUploadInfo)o;
        return Intrinsics.areEqual(this.attachmentIds, completeAttachmentUploadInfo.attachmentIds) && Intrinsics.areEqual(this.clientToken, completeAttachmentUploadInfo.clientToken);
    }

    @Override
    public final int hashCode() {
        // Token hash plus 31 times the list hash, combining exactly the two fields equals
        // compares.
        return this.clientToken.hashCode() + this.attachmentIds.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CompleteAttachmentUploadInfo(attachmentIds=" + this.attachmentIds + ", clientToken=" + this.clientToken + ")";
    }

    public CompleteAttachmentUploadInfo(final int n, final String clientToken, final List<String> attachmentIds) {
        // Bit 0x1 marks the required element. Without it, a missing-field exception is raised with
        // this class's serializer descriptor.
        if (0x1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, CompleteAttachmentUploadInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attachmentIds = attachmentIds;
        // Bit 0x2 clear means the token was absent from the input, so a fresh UUID fills it. With
        // n = 1 a token is generated; with n = 3 the decoded token is kept and then validated, so
        // a 501-character token fails.
        if ((n & 0x2) == 0x0) {
            final UUID u = UUID.randomUUID();
            u.getClass();
            final String string = u.toString();
            string.getClass();
            this.clientToken = string;
        }
        else {
            this.clientToken = clientToken;
        }
        if (this.clientToken.length() == 0) {
            ErrorLogHelper.fail("The clientToken cannot be empty");
            throw null;
        }
        if (this.clientToken.length() > 500) {
            ErrorLogHelper.fail("The maximum length of clientToken is 500.");
            throw null;
        }
        if (attachmentIds.isEmpty()) {
            ErrorLogHelper.fail("The AttachmentIds cannot be empty");
            throw null;
        }
    }

    static {
        Companion = new KeyIdPairSerializerProvider();
        // Slot 0 is built lazily in PUBLICATION mode: concurrent first calls may each compute it,
        // but one result is kept. Slot 1 has no lazy serializer.
        childSerializers = new Lazy[] { LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(8)), null };
    }
}
