package unnamed;

public abstract class ResponseObservers {
    public static final ConsumeCallback responseObserver;

    static {
        ResponseObserverConfigFactory configFactory = ResponseObserverConfigFactory.INSTANCE;
        CompositeLambda compositeLambda = new CompositeLambda(0);
        configFactory.getClass();
        responseObserver = new ConsumeCallback("ResponseObserver", configFactory, compositeLambda);
    }
}
