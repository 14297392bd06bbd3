package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ArgumentDispatchFunction implements Function1 {

    public final int branch;

    public final AudioWriter action;

    public final Ref.ObjectRef firstArg;

    public final Ref.ObjectRef secondArg;

    public ArgumentDispatchFunction(AudioWriter audioWriter, Ref.ObjectRef obj, Ref.ObjectRef obj2, int branch) {
        this.branch = branch;
        this.action = audioWriter;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                AudioFrame audioFrame = (AudioFrame) obj;
                this.action.write(audioFrame, (EncoderHandle) this.firstArg.g, (Long) this.secondArg.g);
                return Unit.INSTANCE;
            case 1:
                AudioFrame audioFrame2 = (AudioFrame) obj;
                this.action.write(audioFrame2, (EncoderHandle) this.firstArg.g, (Long) this.secondArg.g);
                return Unit.INSTANCE;
            case 2:
                AudioFrame audioFrame3 = (AudioFrame) obj;
                this.action.write(audioFrame3, (EncoderHandle) this.firstArg.g, (Long) this.secondArg.g);
                return Unit.INSTANCE;
            default:
                AudioFrame audioFrame4 = (AudioFrame) obj;
                this.action.write(audioFrame4, (EncoderHandle) this.firstArg.g, (Long) this.secondArg.g);
                return Unit.INSTANCE;
        }
    }
}
