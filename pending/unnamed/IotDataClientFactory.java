package unnamed;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.handlers.HandlerChainFactory;
import com.amazonaws.handlers.RequestHandler;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.services.iotdata.AWSIotDataClient;
import com.amazonaws.services.iotdata.model.ConflictException;
import com.amazonaws.services.iotdata.model.InternalFailureException;
import com.amazonaws.services.iotdata.model.InvalidRequestException;
import com.amazonaws.services.iotdata.model.MethodNotAllowedException;
import com.amazonaws.services.iotdata.model.RequestEntityTooLargeException;
import com.amazonaws.services.iotdata.model.ResourceNotFoundException;
import com.amazonaws.services.iotdata.model.ServiceUnavailableException;
import com.amazonaws.services.iotdata.model.ThrottlingException;
import com.amazonaws.services.iotdata.model.UnauthorizedException;
import com.amazonaws.services.iotdata.model.UnsupportedDocumentEncodingException;
import com.amazonaws.services.iotdata.model.transform.ConflictExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.InternalFailureExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.InvalidRequestExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.MethodNotAllowedExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.RequestEntityTooLargeExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.ResourceNotFoundExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.ServiceUnavailableExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.ThrottlingExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.UnauthorizedExceptionUnmarshaller;
import com.amazonaws.services.iotdata.model.transform.UnsupportedDocumentEncodingExceptionUnmarshaller;
import com.amazonaws.transform.JsonErrorUnmarshaller;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class IotDataClientFactory {
    public final AWSIotDataClient client;

    /**
     * Any endpoint string that does not contain "ats" is rejected before a client is built.
     */
    public IotDataClientFactory(ClientConfig clientConfig, String str) {
        if (!StringsKt.contains(str, "ats", false)) {
            Logger3.illegalArgument("Symantec certificates have been deprecated, Please use 'ats' endpoint.");
            throw null;
        }
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        AWSIotDataClient aWSIotDataClient = new AWSIotDataClient(clientConfiguration, new UrlHttpClient(clientConfiguration));
        aWSIotDataClient.g = clientConfig;
        ArrayList arrayList = new ArrayList();
        aWSIotDataClient.h = arrayList;
        // The ten specific IoT Data exception unmarshallers come first, and the generic
        // AmazonServiceException one comes last. The SDK uses the first unmarshaller that matches,
        // so the generic one must stay at the end or it would shadow the specific ones.
        arrayList.add(new ConflictExceptionUnmarshaller(ConflictException.class));
        aWSIotDataClient.h.add(new InternalFailureExceptionUnmarshaller(InternalFailureException.class));
        aWSIotDataClient.h.add(new InvalidRequestExceptionUnmarshaller(InvalidRequestException.class));
        aWSIotDataClient.h.add(new MethodNotAllowedExceptionUnmarshaller(MethodNotAllowedException.class));
        aWSIotDataClient.h.add(new RequestEntityTooLargeExceptionUnmarshaller(RequestEntityTooLargeException.class));
        aWSIotDataClient.h.add(new ResourceNotFoundExceptionUnmarshaller(ResourceNotFoundException.class));
        aWSIotDataClient.h.add(new ServiceUnavailableExceptionUnmarshaller(ServiceUnavailableException.class));
        aWSIotDataClient.h.add(new ThrottlingExceptionUnmarshaller(ThrottlingException.class));
        aWSIotDataClient.h.add(new UnauthorizedExceptionUnmarshaller(UnauthorizedException.class));
        aWSIotDataClient.h.add(new UnsupportedDocumentEncodingExceptionUnmarshaller(UnsupportedDocumentEncodingException.class));
        aWSIotDataClient.h.add(new JsonErrorUnmarshaller(AmazonServiceException.class));
        aWSIotDataClient.e = "iotdata";
        // Starts with the us-east-1 host. The endpoint passed in is applied at the end.
        aWSIotDataClient.f("data.iot.us-east-1.amazonaws.com");
        aWSIotDataClient.f = "data.iot";
        HandlerChainFactory handlerChainFactory = new HandlerChainFactory();
        // Request handlers are read from these classpath resource paths. Both handler types are
        // loaded and appended.
        aWSIotDataClient.d.addAll(handlerChainFactory.a(RequestHandler.class, "/com/amazonaws/services/iotdata/request.handlers"));
        aWSIotDataClient.d.addAll(handlerChainFactory.a(RequestHandler2.class, "/com/amazonaws/services/iotdata/request.handler2s"));
        // This call comes after all other setup, so the given endpoint is the one left in effect.
        aWSIotDataClient.f(str);
        this.client = aWSIotDataClient;
    }
}
