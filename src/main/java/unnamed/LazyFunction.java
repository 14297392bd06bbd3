package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers that modules build as LazyFunction(owner, kind) and hold in a SafeLazy.
 * Kind 18 is the support manager's chat client (SupportManager.chatClient), made on first use.
 */
public final class LazyFunction implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return new ChatClient((SupportManager) this.owner);
            default:
                throw new IllegalArgumentException("LazyFunction: no initializer of kind " + this.kind);
        }
    }
}
