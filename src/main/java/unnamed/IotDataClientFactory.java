package unnamed;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.services.iotdata.AWSIotDataClient;

import kotlin.text.StringsKt;

public final class IotDataClientFactory {
    public final AWSIotDataClient client;

    /**
     * Any endpoint string that does not contain "ats" is rejected before a client is built.
     */
    public IotDataClientFactory(S3Config clientConfig, String str) {
        if (!StringsKt.contains(str, "ats", false)) {
            ErrorLogHelper.illegalArgument("Symantec certificates have been deprecated, Please use 'ats' endpoint.");
            throw null;
        }
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // The SDK's own client for these credentials (its constructor registers the IoT Data error
        // unmarshallers and request handlers); the endpoint passed in replaces its default host.
        AWSIotDataClient aWSIotDataClient = new AWSIotDataClient(clientConfig, clientConfiguration);
        aWSIotDataClient.setEndpoint(str);
        this.client = aWSIotDataClient;
    }
}
