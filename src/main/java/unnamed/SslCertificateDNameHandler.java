package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.collections.CollectionsKt;

import android.net.http.SslCertificate;
import android.util.Log;

import java.util.List;

/**
 * Answers one of the SslCertificateDName pigeon channels: the message's first argument is the
 * distinguished name, and the reply holds its common (0), distinguished (1), organization (2) or
 * organizational-unit (3) name. A failure is replied as [code, message, details].
 */
public final class SslCertificateDNameHandler implements BasicMessageChannel.MessageHandler {
    public final SourceWrapper api;
    public final int index;

    public SslCertificateDNameHandler(SourceWrapper api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public final void onMessage(Object msg, BasicMessageChannel.Reply reply) {
        SslCertificate.DName dName = (SslCertificate.DName) ((List) msg).get(0);
        List result;
        try {
            String name;
            switch (index) {
                case 0:
                    name = dName.getCName();
                    break;
                case 1:
                    name = dName.getDName();
                    break;
                case 2:
                    name = dName.getOName();
                    break;
                default:
                    name = dName.getUName();
                    break;
            }
            result = CollectionsKt.listOf(name);
        } catch (Throwable throwable) {
            if (throwable instanceof MethodException) {
                result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, throwable.getMessage(), ((MethodException) throwable).details});
            } else {
                result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                        StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
            }
        }
        reply.reply(result);
    }
}
