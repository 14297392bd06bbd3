package unnamed;

/**
 * Told whether the framework handled a key event (KeyEventHandler.onKeyEvent hands one to the
 * implementer; KeyEventReplyHandler writes the framework's reply to it).
 */
public interface TextWriter {
    void write(boolean handled);
}
