package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import android.util.Log;
import android.webkit.HttpAuthHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Handler of the HttpAuthHandler pigeon channels (NotificationFactory.setUpHttpAuthHandler): method 0 answers
 * useHttpAuthUsernamePassword, 1 cancels and 2 proceeds with the username and password of the message. The message
 * is the argument list, its first item the HttpAuthHandler; the reply is [result] or [code, message, details].
 */
public final class AuthHandlerCallback implements BasicMessageChannel.MessageHandler {
    public final SourceWrapper api;
    public final int method;

    public AuthHandlerCallback(SourceWrapper api, int method) {
        this.api = api;
        this.method = method;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        List args = (List) message;
        HttpAuthHandler handler = (HttpAuthHandler) args.get(0);
        List result;
        try {
            Object value = null;
            switch (method) {
                case 0:
                    value = handler.useHttpAuthUsernamePassword();
                    break;
                case 1:
                    handler.cancel();
                    break;
                default:
                    handler.proceed((String) args.get(1), (String) args.get(2));
                    break;
            }
            result = Collections.singletonList(value);
        } catch (Throwable t) {
            result = wrapError(t);
        }
        reply.reply(result);
    }

    /** The pigeon error answer: a MethodException's own code, message and details, else the throwable's. */
    static List wrapError(Throwable t) {
        if (t instanceof MethodException) {
            MethodException e = (MethodException) t;
            return Arrays.asList(e.code, e.getMessage(), e.details);
        }
        return Arrays.asList(t.getClass().getSimpleName(), t.toString(),
                "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
    }
}
