package unnamed;

@SerializedBy
public final class EmptyResponse extends BaseResponse {
    public static final EmptyResponseCompanion Companion = new EmptyResponseCompanion();
}
