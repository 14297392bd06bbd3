/*
 * Adapts a CallbackDispatcher2 to ValueConsumer. Each accepted value is handed straight to the
 * dispatcher's invoke.
 */
package unnamed;

public final class InvokeConsumer implements ValueConsumer {
        public final CallbackDispatcher2 callback;

        public InvokeConsumer(CallbackDispatcher2 callback) {
                this.callback = callback;
        }

        @Override
        public final void accept(Object value) {
                this.callback.invoke(value);
        }
}
