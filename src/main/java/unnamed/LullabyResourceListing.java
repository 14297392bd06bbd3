package unnamed;

import kotlin.Unit;

/**
 * The listing options of a lullaby file in the resource bucket (DeviceCloudClient.addLullaby checks
 * whether the song was uploaded before): kind 7 of the merged ApiRequestLambda, moved out.
 */
public final class LullabyResourceListing implements ConfigBlock {
    public final String param;

    public LullabyResourceListing(String param) {
        this.param = param;
    }

    @Override
    public Object invoke(Object obj) {
        ListOptions options = (ListOptions) obj;
        // The bucket is fixed, and only the key prefix (path) comes from param.
        options.setBucket("resource-us-east-1");
        options.setPrefix(param);
        return Unit.INSTANCE;
    }
}
