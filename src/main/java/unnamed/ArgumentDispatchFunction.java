/*
 * Callback that takes an audio frame and passes it to an AudioWriter's write method, along with
 * the current contents of two value boxes, then returns Unit. The boxes are read at each call
 * rather than at construction, so values placed in them later are the ones used. A box holding
 * something other than an EncoderHandle or a Long makes the cast throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentDispatchFunction implements Function1, AudioSink {

    public final int branch;

    public final AudioWriter action;

    public final ValueBox firstArg;

    public final ValueBox secondArg;

    public ArgumentDispatchFunction(AudioWriter audioWriter, ValueBox obj, ValueBox obj2, int branch) {
        this.branch = branch;
        this.action = audioWriter;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch value, including any outside 0 to 2, performs the same write.
        switch (this.branch) {
            case 0:
                AudioFrame audioFrame = (AudioFrame) obj;
                this.action.write(audioFrame, (EncoderHandle) this.firstArg.value, (Long) this.secondArg.value);
                return Unit.INSTANCE;
            case 1:
                AudioFrame audioFrame2 = (AudioFrame) obj;
                this.action.write(audioFrame2, (EncoderHandle) this.firstArg.value, (Long) this.secondArg.value);
                return Unit.INSTANCE;
            case 2:
                AudioFrame audioFrame3 = (AudioFrame) obj;
                this.action.write(audioFrame3, (EncoderHandle) this.firstArg.value, (Long) this.secondArg.value);
                return Unit.INSTANCE;
            default:
                AudioFrame audioFrame4 = (AudioFrame) obj;
                this.action.write(audioFrame4, (EncoderHandle) this.firstArg.value, (Long) this.secondArg.value);
                return Unit.INSTANCE;
        }
    }
}
