package unnamed;

/** Something an action delegate switches on and off and pauses and resumes. */
public interface ActionTarget {
    void enable();

    void disable();

    void pause();

    void resume();
}
