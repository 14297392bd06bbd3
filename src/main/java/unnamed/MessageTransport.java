/*
 * Sends and receives on a named topic for a target, with a parser context.
 */
package unnamed;

public interface MessageTransport {

   void send(String topic, Target target, DevicePropertyParserContext context);

   void receive(String topic, Target target, DevicePropertyParserContext context);
}
