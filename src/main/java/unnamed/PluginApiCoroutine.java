package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The handlers of the chat channel (NetvueBridgeHandler mode 1), run with the call's arguments. The
 * functions of PluginApiCoroutine.kt stand in kind order: 0 askChatSuggestion (getMessage), 1 the unnamed
 * query method (queryFiles), 2 audioToText (getFileInfo), 3 deleteConversation (getConversation), 4
 * feedbackAnswer (rateMessage), 5 getConversationMsg (listConversations), 6 getHistoryConversations
 * (listPinned), 7 listBirdBlog (listPages), 8 stopAnswer (getTask), 9 textToAudio (sendTextMessage), 10
 * uploadChatFile (getFileInfoById).
 */
public final class PluginApiCoroutine extends SuspendLambdaBase implements Function2 {
    public final NetvueBridgeHandler host;
    public final int kind;
    public Object args;
    public int label;

    public PluginApiCoroutine(NetvueBridgeHandler host, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PluginApiCoroutine task = new PluginApiCoroutine(host, completion, kind);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PluginApiCoroutine) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the function suspended: result is its value.
            return result;
        }
        label = 1;
        switch (kind) {
            case 0:
                return PluginApiCoroutineKt.getMessage(host, args, this);
            case 1:
                return PluginApiCoroutineKt.queryFiles(host, args, this);
            case 2:
                return PluginApiCoroutineKt.getFileInfo(host, args, this);
            case 3:
                return PluginApiCoroutineKt.getConversation(host, args, this);
            case 4:
                return PluginApiCoroutineKt.rateMessage(host, args, this);
            case 5:
                return PluginApiCoroutineKt.listConversations(host, args, this);
            case 6:
                return PluginApiCoroutineKt.listPinned(host, args, this);
            case 7:
                return PluginApiCoroutineKt.listPages(host, args, this);
            case 8:
                return PluginApiCoroutineKt.getTask(host, args, this);
            case 9:
                return PluginApiCoroutineKt.sendTextMessage(host, args, this);
            case 10:
                return PluginApiCoroutineKt.getFileInfoById(host, args, this);
            default:
                throw new IllegalArgumentException("PluginApiCoroutine: no handler of kind " + kind);
        }
    }
}
