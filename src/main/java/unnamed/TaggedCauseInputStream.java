package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

public abstract class TaggedCauseInputStream extends BaseInputStream {
    private final Serializable tag;

    public TaggedCauseInputStream(InputStream in) {
        super(in);
        this.tag = UUID.randomUUID();
    }

    @Override
    public void handleIOException(IOException e) throws WrappedIOException3 {
        throw new WrappedIOException3(e, this.tag);
    }

    public boolean isCauseOf(Throwable throwable) {
        return this.tag != null && (throwable instanceof WrappedIOException3) && this.tag.equals(((WrappedIOException3) throwable).payload);
    }

    public void throwIfCauseOf(Throwable throwable) throws IOException {
        if (this.tag != null && (throwable instanceof WrappedIOException3) && this.tag.equals(((WrappedIOException3) throwable).payload)) {
            throw ((WrappedIOException3) throwable).getCause();
        }
    }
}
