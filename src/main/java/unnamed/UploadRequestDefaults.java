package unnamed;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.Unit;

/**
 * The default configure block of FileUploader.uploadFile: it leaves the upload request as the defaults made it
 * (kind 11 of the merged CompositeLambda, moved out of it).
 */
public final class UploadRequestDefaults implements ConfigBlock {

    @Override
    public final Object invoke(Object obj) {
                ((HttpRequestBuilder) obj).getClass();
                return Unit.INSTANCE;
    }
}
