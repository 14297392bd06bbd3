package unnamed;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

/**
 * The app's one WebRTC peer connection factory and the EGL base its video parts share, each made
 * on first use. getInstance and getFactory give the same factory.
 */
public final class PeerConnectionFactoryHolder {
    private static PeerConnectionFactory factory;
    private static EglBase eglBase;

    private PeerConnectionFactoryHolder() {
    }

    public static synchronized EglBase getEglBase() {
        if (eglBase == null) {
            eglBase = EglBase.create();
        }
        return eglBase;
    }

    public static synchronized PeerConnectionFactory getInstance() {
        if (factory == null) {
            factory = new PeerConnectionFactory();
        }
        return factory;
    }

    public static PeerConnectionFactory getFactory() {
        return getInstance();
    }
}
