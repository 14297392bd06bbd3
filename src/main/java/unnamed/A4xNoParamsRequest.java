package unnamed;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xNoParamsRequest: a request that carries only the common
 * requestId, language and app. NoParamsRequestSerializer builds it empty and sets the fields it read.
 */
public final class A4xNoParamsRequest {
    public String requestId;
    public String language;
    public A4xRequestAppInfo app;
}
