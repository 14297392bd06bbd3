/*
 * Callback that receives a named event with its model state payload and parser context.
 */
package unnamed;

public interface EventListener {
   void onEvent(String name, ModelState payload, DevicePropertyParserContext context);
}
