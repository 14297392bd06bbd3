/*
 * Configures an HTTP request to fetch a device's attributes. invoke sets the path
 * "device/getDeviceAttributes" for the stored deviceTag and sets a GetDeviceAttributesRequest body
 * built from the four stored values. It passes the body's Kotlin class and type to
 * LogUtils.subscribeTo, marks the content type as JSON and returns Unit. The builder argument must
 * be non-null, or getClass throws.
 */
package unnamed;

import kotlin.reflect.KType;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import io.ktor.client.request.HttpRequestBuilder;

public final class DeviceAttributesRequestConfig implements ConfigBlock {
    public final String deviceTag;
    public final String $attributes;
    public final boolean $needDownloadMap;
    public final boolean $needUpload;
    public final boolean $upsert;

    public DeviceAttributesRequestConfig(String deviceTag, String attributes, boolean needDownloadMap, boolean needUpload, boolean upsert) {
        this.deviceTag = deviceTag;
        this.$attributes = attributes;
        this.$needDownloadMap = needDownloadMap;
        this.$needUpload = needUpload;
        this.$upsert = upsert;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
        httpRequestBuilder.getClass();
        A4xRequestsKt.applyPath(httpRequestBuilder, "device/getDeviceAttributes", this.deviceTag);
        GetDeviceAttributesRequest getDeviceAttributesRequest = new GetDeviceAttributesRequest(this.$attributes, this.$needDownloadMap, this.$needUpload, this.$upsert);
        KClass kClass = Reflection.getOrCreateKotlinClass(GetDeviceAttributesRequest.class);
        KType kTypeRef = null;
        try {
            // Any Throwable from typeOf is swallowed, and null is then passed to subscribeTo as
            // the type.
            kTypeRef = Reflection.typeOf(GetDeviceAttributesRequest.class);
        } catch (Throwable unused) {
        }
        httpRequestBuilder.setBody(getDeviceAttributesRequest);
        LogUtils.subscribeTo(kClass, kTypeRef, httpRequestBuilder);
        ContentTypes.set(httpRequestBuilder, ContentTypes.JSON);
        return Unit.INSTANCE;
    }
}
