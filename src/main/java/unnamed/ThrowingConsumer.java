/*
 * Callback that receives a ConsumedValue and may throw any exception.
 */
package unnamed;

public interface ThrowingConsumer
{
    void consume(ConsumedValue payload) throws Exception;
}
