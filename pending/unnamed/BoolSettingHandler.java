/*
 * Answers messages on a Flutter BasicMessageChannel, and the action fixed at construction decides
 * which branch onMessage takes. Each branch reads its arguments from the message list and runs one
 * step inside a try. Once that step is reached, the branch sends one reply list through the
 * callback. A success reply is a one-element list holding null, and a failure reply is a
 * three-element list built from the caught throwable. The only shared state is the service passed
 * in, which action 0 uses to reach its host's executor.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.collections.CollectionsKt;

import android.util.Log;

import java.util.List;

/**
 * Handles one message channel chosen by action. Action 0 runs an executor call with a new
 * SettingsHolder. Actions 1 to 4 each set one boolean field, and any other value sets
 * fifthSetting.
 */
public final class BoolSettingHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Set once by the caller and never changed. Values 1 to 4 each pick one field, and every other
     * value other than 0 goes to the default branch, so 7 writes fifthSetting just as 5 would.
     */
    public final int action;
    /**
     * Read only by action 0, which reaches the executor through service.host and also builds the
     * new SettingsHolder from it.
     */
    public final Service service;

    /**
     * Takes the service first and the action second, so new BoolSettingHandler(s, 3) makes a
     * handler that writes thirdSetting.
     */
    public BoolSettingHandler(Service service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void onMessage(Object msg, BasicMessageChannel.Reply callback) {
        switch (action) {
            case 0: {
                List result;
                // The message must be a list whose first element is a Long. A wrong type or null
                // fails here, outside the try, so no reply is sent.
                long identifier = (Long) ((List) msg).get(0);
                try {
                    ((WebViewInstanceManager) service.host.executor).execute(identifier, new SettingsHolder(service));
                    // listOf(null) gives a list of size one holding null, not an empty list, so
                    // the receiver sees one slot on success and three on failure.
                    result = CollectionsKt.listOf(null);
                } catch (Throwable throwable) {
                    // A MethodException is reported with its own code, message and data. Any other
                    // throwable is reported as its simple class name, its toString, and a text
                    // holding the cause and stack trace.
                    if (throwable instanceof MethodException) {
                        result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, ((MethodException) throwable).message, ((MethodException) throwable).data});
                    } else {
                        // All three entries are strings. The third begins with "Cause: " and ends
                        // with the full stack trace text from Log.getStackTraceString.
                        result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                    }
                }
                // Reached from both the success path and the catch path, so each message that gets
                // past the argument casts is answered exactly once.
                callback.reply(result);
                return;
            }
            case 1: {
                // args[0] must be a SettingsHolder and args[1] a non-null Boolean. A failed cast
                // or null unboxing happens before the try and skips the reply.
                List args = (List) msg;
                SettingsHolder holder = (SettingsHolder) args.get(0);
                boolean value = (Boolean) args.get(1);
                List result;
                try {
                    // A plain field write is the only statement guarded by the try, so this branch
                    // sends the success list whenever the casts before it pass.
                    holder.firstSetting = value;
                    result = CollectionsKt.listOf(null);
                } catch (Throwable throwable) {
                    if (throwable instanceof MethodException) {
                        result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, ((MethodException) throwable).message, ((MethodException) throwable).data});
                    } else {
                        result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                    }
                }
                callback.reply(result);
                return;
            }
            case 2: {
                // Follows the same argument rules as action 1: a SettingsHolder first, then a
                // non-null Boolean, both checked before the try.
                List args = (List) msg;
                SettingsHolder holder = (SettingsHolder) args.get(0);
                boolean value = (Boolean) args.get(1);
                List result;
                try {
                    // Action 2 writes secondSetting, and its reply has the same shape as action 1.
                    holder.secondSetting = value;
                    result = CollectionsKt.listOf(null);
                } catch (Throwable throwable) {
                    if (throwable instanceof MethodException) {
                        result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, ((MethodException) throwable).message, ((MethodException) throwable).data});
                    } else {
                        result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                    }
                }
                callback.reply(result);
                return;
            }
            case 3: {
                List args = (List) msg;
                SettingsHolder holder = (SettingsHolder) args.get(0);
                boolean value = (Boolean) args.get(1);
                List result;
                try {
                    // Action 3 writes thirdSetting.
                    holder.thirdSetting = value;
                    result = CollectionsKt.listOf(null);
                } catch (Throwable throwable) {
                    if (throwable instanceof MethodException) {
                        result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, ((MethodException) throwable).message, ((MethodException) throwable).data});
                    } else {
                        result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                    }
                }
                callback.reply(result);
                return;
            }
            case 4: {
                List args = (List) msg;
                SettingsHolder holder = (SettingsHolder) args.get(0);
                boolean value = (Boolean) args.get(1);
                List result;
                try {
                    // Action 4 writes fourthSetting.
                    holder.fourthSetting = value;
                    result = CollectionsKt.listOf(null);
                } catch (Throwable throwable) {
                    if (throwable instanceof MethodException) {
                        result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, ((MethodException) throwable).message, ((MethodException) throwable).data});
                    } else {
                        result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                    }
                }
                callback.reply(result);
                return;
            }
            // Every action other than 0 to 4 lands here.
            default: {
                List args = (List) msg;
                SettingsHolder holder = (SettingsHolder) args.get(0);
                boolean value = (Boolean) args.get(1);
                List result;
                try {
                    // A negative action such as -1 also writes fifthSetting, since no check in the
                    // constructor or here rejects it.
                    holder.fifthSetting = value;
                    result = CollectionsKt.listOf(null);
                } catch (Throwable throwable) {
                    if (throwable instanceof MethodException) {
                        result = CollectionsKt.listOf(new Object[]{((MethodException) throwable).code, ((MethodException) throwable).message, ((MethodException) throwable).data});
                    } else {
                        result = CollectionsKt.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                StringConcat.concat("Cause: ", throwable.getCause(), ", Stacktrace: ", Log.getStackTraceString(throwable))});
                    }
                }
                // The reply is the last step of each branch, and the return right after it ends
                // the switch.
                callback.reply(result);
                return;
            }
        }
    }
}
